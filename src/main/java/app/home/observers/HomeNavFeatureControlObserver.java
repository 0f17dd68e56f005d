/*
 * Observer that stores each emitted feature-control value on the home pager view model and then
 * has that view model reload its tabs.
 */
package app.home.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.home.HomeNavPagerViewModel;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

public final class HomeNavFeatureControlObserver implements Observer {
    public final HomeNavPagerViewModel viewModel;

    public HomeNavFeatureControlObserver(HomeNavPagerViewModel homeNavPagerViewModel) {
        this.viewModel = homeNavPagerViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeNavPagerViewModel viewModel = this.viewModel;
        // The cast assumes the observed source emits FeatureControl values or null; any other type
        // throws ClassCastException.
        FeatureControlManager.FeatureControl control = (FeatureControlManager.FeatureControl) obj;
        // Set before loadTabs runs, so the refresh finds the new value, null included.
        viewModel.featureControl = control;
        viewModel.loadTabs();
    }
}
