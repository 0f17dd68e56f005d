package app.home.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.home.HomeNavPagerViewModel;
import com.aldania.themelib.Theme;


/**
 * Observes the theme, stores it on the view model and rebuilds the tabs from it.
 */
public final class HomeNavThemeObserver implements Observer {
    public final HomeNavPagerViewModel viewModel;

    public HomeNavThemeObserver(HomeNavPagerViewModel homeNavPagerViewModel) {
        this.viewModel = homeNavPagerViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeNavPagerViewModel viewModel = this.viewModel;
        Theme theme = (Theme) obj;
        // Assigned before the tabs are rebuilt, so they are built from the new theme.
        viewModel.theme = theme;
        viewModel.addTabsFromTheme();
    }
}
