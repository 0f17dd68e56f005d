/*
 * Turns a non-null network error from the vault lookup into GET_RULE_VAULT_NOT_FOUND on the edit
 * view model's mutableErrors.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.autopay.AutoPayEditViewModel;

public final class AutoPayEditVaultErrorObserver implements Observer {

    public final AutoPayEditViewModel viewModel;

    public AutoPayEditVaultErrorObserver(AutoPayEditViewModel autoPayEditViewModel) {
        this.viewModel = autoPayEditViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
        GDNetworkError gDNetworkError = (GDNetworkError) obj;
        // Null emissions are skipped, so only an actual error changes mutableErrors.
        if (gDNetworkError != null) {
            // postValue lets the error arrive from a background thread.
            autoPayEditViewModel.mutableErrors.postValue(AutoPayEditViewModel.ModelErrors.GET_RULE_VAULT_NOT_FOUND);
        }
    }
}
