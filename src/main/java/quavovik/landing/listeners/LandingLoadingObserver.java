/*
 * Passes each loading flag unchanged, null included, to the view model's mutableLoading through
 * postValue, so observers receive it on the main thread.
 */
package quavovik.landing.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.quavovik.landing.QuavoVikLandingViewModel;

public final class LandingLoadingObserver implements Observer {
    public LandingLoadingObserver(QuavoVikLandingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final QuavoVikLandingViewModel viewModel;

    @Override
    public final void onChanged(Object isLoading) {
        QuavoVikLandingViewModel viewModel = this.viewModel;
        Boolean isLoading2 = (Boolean) isLoading;
        viewModel.mutableLoading.postValue(isLoading2);
    }
}
