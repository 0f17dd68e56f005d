/*
 * Sets mutableDateValid to true on every emission from the observed source, whatever the emitted
 * value is, null included.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditViewModel;

public final class AutoPayEditSavedObserver implements Observer {

    public final AutoPayEditViewModel viewModel;

    public AutoPayEditSavedObserver(AutoPayEditViewModel autoPayEditViewModel) {
        this.viewModel = autoPayEditViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayEditViewModel autoPayEditViewModel = this.viewModel;
        autoPayEditViewModel.mutableDateValid.setValue(Boolean.TRUE);
    }
}
