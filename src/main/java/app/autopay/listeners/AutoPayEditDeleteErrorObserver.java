/*
 * Turns a non-null network error from a rule deletion into DELETE_RULE_NETWORK_ERROR on the edit
 * view model's mutableErrors.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.autopay.AutoPayEditViewModel;

public final class AutoPayEditDeleteErrorObserver implements Observer {

    public final AutoPayEditViewModel viewModel;

    public AutoPayEditDeleteErrorObserver(AutoPayEditViewModel autoPayEditViewModel) {
        this.viewModel = autoPayEditViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        // Null emissions, such as a cleared error, post nothing.
        if (gDNetworkError != null) {
            // postValue lets this run off the main thread.
            autoPayEditViewModel.mutableErrors.postValue(AutoPayEditViewModel.ModelErrors.DELETE_RULE_NETWORK_ERROR);
        }
    }
}
