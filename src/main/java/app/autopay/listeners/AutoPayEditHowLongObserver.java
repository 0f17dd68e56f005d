/*
 * Recomputes mutableValid from isValidInput whenever the observed how-long source emits, ignoring
 * the emitted value.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;

public final class AutoPayEditHowLongObserver implements Observer {

    public final AutoPayEditViewModel viewModel;

    public AutoPayEditHowLongObserver(AutoPayEditViewModel autoPayEditViewModel) {
        this.viewModel = autoPayEditViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
        // Null and unchanged emissions also trigger a recheck.
        autoPayEditViewModel.mutableValid.setValue(autoPayEditViewModel.isValidInput());
    }
}
