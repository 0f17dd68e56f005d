/*
 * Recomputes mutableValid from isValidInput whenever the observed string source emits; validation
 * reads the view model's state, not the emitted string.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;

public final class AutoPayEditStringObserver implements Observer {

    public final AutoPayEditViewModel viewModel;

    public AutoPayEditStringObserver(AutoPayEditViewModel autoPayEditViewModel) {
        this.viewModel = autoPayEditViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
        String text = (String) obj;
        // Runs for null and unchanged text too.
        autoPayEditViewModel.mutableValid.setValue(autoPayEditViewModel.isValidInput());
    }
}
