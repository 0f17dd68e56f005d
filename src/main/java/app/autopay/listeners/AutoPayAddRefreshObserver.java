/*
 * Re-evaluates the form whenever the observed value changes, ignoring the value itself, and writes
 * isFormValid() into canSubmit with setValue, which updates observers synchronously on the main
 * thread.
 */
package app.autopay.listeners;

import com.aldania.core.features.autopay.AutoPayAddViewModel;

public final class AutoPayAddRefreshObserver implements androidx.lifecycle.Observer {
    public final AutoPayAddViewModel viewModel;

    public AutoPayAddRefreshObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
        autoPayAddViewModel.canSubmit.setValue(autoPayAddViewModel.isFormValid());
    }
}
