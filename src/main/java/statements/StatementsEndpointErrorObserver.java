package statements;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.statements.StatementListViewModel;

/**
 * Null values are ignored. Any non-null error, whatever its code, results in NETWORK_ERROR being
 * handed to errorsData.
 */
public final class StatementsEndpointErrorObserver implements Observer {

    public final StatementListViewModel viewModel;


    public StatementsEndpointErrorObserver(StatementListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        StatementListViewModel viewModel = this.viewModel;
        GDNetworkError error = (GDNetworkError) obj;
        if (error != null) {
            viewModel.errorsData.postValue(StatementListViewModel.StatementsModelErrors.NETWORK_ERROR);
        }
    }
}
