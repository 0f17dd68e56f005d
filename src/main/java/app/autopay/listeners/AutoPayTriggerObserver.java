/*
 * Whenever the observed trigger value changes, recomputes canSubmit from the view model's
 * isFormValid(); the new value is not read and only acts as a signal to revalidate the whole form.
 */
package app.autopay.listeners;

import com.aldania.core.features.autopay.AutoPayAddViewModel;

public final class AutoPayTriggerObserver implements androidx.lifecycle.Observer {
    public final AutoPayAddViewModel viewModel;

    public AutoPayTriggerObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        AutoPayAddViewModel autoPayAddViewModel = this.viewModel;
        autoPayAddViewModel.canSubmit.setValue(autoPayAddViewModel.isFormValid());
    }
}
