/*
 * Shared observer that drains a list of queued navigation requests, navigating each one in order
 * through its own controller, and then empties the list.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.extension.SafeNavigate;

import java.util.ArrayList;

public final class NavigatorListObserver implements Observer {
    public static final NavigatorListObserver instance = new NavigatorListObserver();

    @Override
    public final void onChanged(Object value) {
        ArrayList<SafeNavigate.NavigatorModel> models = (ArrayList<SafeNavigate.NavigatorModel>) value;
        for (SafeNavigate.NavigatorModel navigatorModel : models) {
            navigatorModel.getNavController().navigate(navigatorModel.getDestinationId(), navigatorModel.getArguments(), null);
        }
        // Clearing the list in place keeps the same requests from being replayed if this list is
        // delivered again.
        models.clear();
    }
}
