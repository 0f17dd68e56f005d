/*
 * Relays each single-statement response from the data source into the list view model's response
 * data, where StatementNavigationObserver picks it up.
 */
package statements;

import androidx.lifecycle.Observer;

import com.aldania.core.features.statements.StatementListViewModel;
import com.aldania.networkcorelib.connections.account.data.StatementResponse;

public final class StatementResponseObserver implements Observer {

    public final StatementListViewModel viewModel;


    public StatementResponseObserver(StatementListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        StatementListViewModel viewModel = this.viewModel;
        StatementResponse response = (StatementResponse) obj;
        // postValue delivers on the main thread, so the source may emit from a background thread.
        viewModel.statementResponseData.postValue(response);
    }
}
