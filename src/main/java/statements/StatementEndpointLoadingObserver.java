/*
 * Forwards the loading flag of the single-statement request into the list view model's shared
 * loading state, which the screen observes.
 */
package statements;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.statements.StatementListViewModel;

public final class StatementEndpointLoadingObserver implements Observer {

    public final StatementListViewModel viewModel;


    public StatementEndpointLoadingObserver(StatementListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel viewModel = this.viewModel;
        Boolean isLoading = (Boolean) obj;
        // postValue may be called from any thread and delivers on the main thread; a null flag is
        // passed on unchanged.
        viewModel.mutableLoading.postValue(isLoading);
    }
}
