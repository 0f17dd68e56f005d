/*
 * Shared observer for a single navigation request: it pops the back stack through the nav pager
 * fragment, then navigates to the requested destination with its arguments.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.SafeNavigate;

public final class NavigatorObserver implements Observer {
    public static final NavigatorObserver instance = new NavigatorObserver();

    @Override
    public final void onChanged(Object value) {
        SafeNavigate.NavigatorModel navigatorModel = (SafeNavigate.NavigatorModel) value;
        // Passing true also removes navpager_fragment itself; if it is not on the stack, nothing
        // is popped.
        navigatorModel.getNavController().popBackStack(R.id.navpager_fragment, true);
        navigatorModel.getNavController().navigate(navigatorModel.getDestinationId(), navigatorModel.getArguments(), null);
    }
}
