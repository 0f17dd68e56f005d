/*
 * Recomputes canSubmit from isFormValid whenever the observed string source emits; the string
 * itself is never read.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayAddViewModel;

public final class AutoPayAddStringObserver implements Observer {

    public final AutoPayAddViewModel viewModel;

    public AutoPayAddStringObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
        // Any emission, including null or an unchanged value, causes a full form recheck.
        autoPayAddViewModel.canSubmit.setValue(autoPayAddViewModel.isFormValid());
    }
}
