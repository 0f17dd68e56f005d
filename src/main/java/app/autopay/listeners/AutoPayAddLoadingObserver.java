/*
 * Copies each Boolean loading value it observes into the add view model's mutableLoading;
 * AutoPayAddSaveClickListener registers it on the add-rule endpoint's loading stream.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.autopay.AutoPayAddViewModel;

public final class AutoPayAddLoadingObserver implements Observer {

    public final AutoPayAddViewModel viewModel;

    public AutoPayAddLoadingObserver(AutoPayAddViewModel autoPayAddViewModel) {
        this.viewModel = autoPayAddViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        UILoadingViewModel autoPayAddViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        // setValue requires the main thread, unlike postValue.
        autoPayAddViewModel.mutableLoading.setValue(bool);
    }
}
