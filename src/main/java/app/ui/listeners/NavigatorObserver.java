package app.ui.listeners;

import c.t.y;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.SafeNavigate;

public final class NavigatorObserver implements y {
    public static final NavigatorObserver instance = new NavigatorObserver();

    @Override
    public final void a(Object value) {
        SafeNavigate.NavigatorModel navigatorModel = (SafeNavigate.NavigatorModel) value;
        // k on R.id.navpager_fragment runs before h, and this order is kept for every emitted
        // model.
        navigatorModel.navController.k(R.id.navpager_fragment, true);
        navigatorModel.navController.h(navigatorModel.destinationId, navigatorModel.arguments, null);
    }
}
