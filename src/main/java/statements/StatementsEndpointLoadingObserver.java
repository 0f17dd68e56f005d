/*
 * Forwards the loading flag of the statements-list request into the list view model's shared
 * loading state, which the fragment shows as a progress dialog.
 */
package statements;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.statements.StatementListViewModel;

import androidx.lifecycle.Observer;

public final class StatementsEndpointLoadingObserver implements Observer {

    public final StatementListViewModel viewModel;


    public StatementsEndpointLoadingObserver(StatementListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel viewModel = this.viewModel;
        Boolean isLoading = (Boolean) obj;
        // postValue delivers on the main thread; a null flag is passed on unchanged.
        viewModel.mutableLoading.postValue(isLoading);
    }
}
