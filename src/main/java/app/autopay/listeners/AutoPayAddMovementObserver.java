/*
 * Recomputes canSubmit from isFormValid whenever the observed source emits; the emitted value
 * itself is ignored.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddViewModel;

public final class AutoPayAddMovementObserver implements Observer {

    public final AutoPayAddViewModel viewModel;

    public AutoPayAddMovementObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
        // Any emission, null included, triggers a full form recheck.
        autoPayAddViewModel.canSubmit.setValue(autoPayAddViewModel.isFormValid());
    }
}
