/*
 * Handles tab-selection events for the home pager: it consumes the requested tab type, finds its
 * position in the fragment's tab list, and moves the view pager and bottom tab bar there, saving
 * the index as the current selection.
 */
package app.home.observers;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GDViewPager;
import com.aldania.core.features.home.HomeNavPagerFragment;
import com.aldania.core.utils.AppTabBarSelection;
import com.aldania.theme.ui.widgets.tablayout.TabBarLayout;

import app.money.ConsumableValue;

public final class HomeNavTabSelectionObserver implements Observer {
    public final HomeNavPagerFragment fragment;

    public HomeNavTabSelectionObserver(HomeNavPagerFragment homeNavPagerFragment) {
        this.fragment = homeNavPagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeNavPagerFragment fragment = this.fragment;
        ConsumableValue event = (ConsumableValue) obj;
        // A null result from consume() ends the handler with nothing changed.
        AppTabBarSelection.TabType type = (AppTabBarSelection.TabType) event.consume();
        if (type != null) {
            // switch pager and bottom bar only when the requested tab exists and is not already shown
            int lastIndexOf = fragment.tabTypes.lastIndexOf(type);
            if (lastIndexOf != -1 && fragment.currentSelection != lastIndexOf) {
                fragment.currentSelection = lastIndexOf;
                ((GDViewPager) fragment.requireView().findViewById(R.id.view_pager)).setCurrentItem(fragment.currentSelection);
                ((TabBarLayout) fragment.requireView().findViewById(R.id.bottom_nav_bar)).setSelected(lastIndexOf);
            }
        }
    }
}
