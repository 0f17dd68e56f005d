/*
 * Relays each statements-list response from the data source into the list view model's response
 * data, where StatementsListObserver applies it.
 */
package statements;

import androidx.lifecycle.Observer;

import com.aldania.core.features.statements.StatementListViewModel;
import com.aldania.networkcorelib.connections.account.data.StatementsResponse;

public final class StatementsResponseObserver implements Observer {

    public final StatementListViewModel viewModel;


    public StatementsResponseObserver(StatementListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        StatementListViewModel viewModel = this.viewModel;
        StatementsResponse response = (StatementsResponse) obj;
        // postValue delivers on the main thread, so the source may emit from a background thread.
        viewModel.statementsResponseData.postValue(response);
    }
}
