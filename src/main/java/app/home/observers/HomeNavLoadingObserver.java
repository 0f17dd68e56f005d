/*
 * Feeds Boolean loading values from an observed source into the home pager view model's loading
 * state.
 */
package app.home.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.home.HomeNavPagerViewModel;

/**
 * Passes each loading flag to the view model's loading state.
 */
public final class HomeNavLoadingObserver implements Observer {
    public final HomeNavPagerViewModel viewModel;

    public HomeNavLoadingObserver(HomeNavPagerViewModel homeNavPagerViewModel) {
        this.viewModel = homeNavPagerViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // The view model is used through its UILoadingViewModel supertype, where mutableLoading is
        // reached.
        UILoadingViewModel viewModel = this.viewModel;
        Boolean loading = (Boolean) obj;
        // A null emission is posted as it is.
        viewModel.mutableLoading.postValue(loading);
    }
}
