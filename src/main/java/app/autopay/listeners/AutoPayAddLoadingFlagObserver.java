/*
 * Forwards each Boolean it observes into the add view model's mutableLoading unchanged, null
 * included, so the form's loading state follows the observed source.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.autopay.AutoPayAddViewModel;

public final class AutoPayAddLoadingFlagObserver implements Observer {

    public final AutoPayAddViewModel viewModel;

    public AutoPayAddLoadingFlagObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel autoPayAddViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        // LiveData.setValue must be called on the main thread.
        autoPayAddViewModel.mutableLoading.setValue(bool);
    }
}
