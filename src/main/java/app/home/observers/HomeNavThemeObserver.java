package app.home.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.home.HomeNavPagerViewModel;
import com.aldania.core.features.home.HomeNavPagerViewModel$2$1;
import com.aldania.themelib.Theme;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

/**
 * Observes the theme, stores it on the view model and starts a coroutine for it.
 */
public final class HomeNavThemeObserver implements Observer {
    public final HomeNavPagerViewModel viewModel;

    public /* synthetic */ HomeNavThemeObserver(HomeNavPagerViewModel homeNavPagerViewModel) {
        this.viewModel = homeNavPagerViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeNavPagerViewModel viewModel = this.viewModel;
        Theme theme = (Theme) obj;
        // Assigned before the launch, so the coroutine starts after the field already holds the
        // new theme.
        viewModel.theme = theme;
        // launch with default context and start mode
        BuildersKt.launch$default(GlobalScope.INSTANCE, null, null, new HomeNavPagerViewModel$2$1(viewModel, null), 3, null);
    }
}
