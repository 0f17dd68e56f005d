/*
 * Runnable that carries out a resolved deep link. It looks up the link's page in the router's
 * dashboard tab map and rebuilds the dashboard pager on the main nav host. For a dashboard-tab
 * link, it also selects that tab and posts the tab's primary and secondary destinations as
 * single-use values. The deep-link observer queues it on the decor view, so it runs after the
 * current UI work.
 */
package app.deeplink;

import androidx.navigation.NavController;

import app.money.ConsumableValue;

import com.aldania.amazon.flex.R;
import com.aldania.core.app.MainActivity;
import com.aldania.core.app.deeplinker.DeepLinkRouter;
import com.aldania.core.app.deeplinker.DeepLinkRouter;
import com.aldania.core.features.BaseFragment;

public final class DeepLinkNavigator implements Runnable {

    public final BaseFragment fragment;

    public final DeepLinkRouter.DeepLinkDestination target;

    public DeepLinkNavigator(BaseFragment fragment, DeepLinkRouter.DeepLinkDestination target) {
        this.fragment = fragment;
        this.target = target;
    }

    /**
     * Resets the navigation to the dashboard pager and forwards the resolved link destination to it.
     */
    @Override
    public final void run() {
        BaseFragment fragment = this.fragment;
        DeepLinkRouter.DeepLinkDestination target = this.target;
        MainActivity activity = fragment.getMainActivity();
        if (activity != null) {
            DeepLinkRouter router = activity.getDeepLinkRouter();
            if (router != null) {
                try {
                    // If the page has no entry in the map, this returns before any navigation
                    // happens.
                    Object destination = router.getDashboardTabs().get(target.getPagePage());
                    if (destination == null) {
                        return;
                    }
                    NavController controller = androidx.navigation.Navigation.findNavController(fragment.requireActivity(), R.id.fragment_nav_host);
                    // Popping inclusively removes the existing pager and every destination above
                    // it, so the navigate call below builds a new pager.
                    controller.popBackStack(R.id.navpager_fragment, true);
                    controller.navigate(R.id.navpager_fragment, null);
                    if (destination instanceof DeepLinkRouter.PageLinkType.ShowDashboardTab) {
                        ((MainActivity) fragment.requireActivity()).getTabSelection()
                                .selectTab(((DeepLinkRouter.PageLinkType.ShowDashboardTab) destination).getIndex());
                        // postValue delivers each value on the main thread later. Wrapping a
                        // destination in a ConsumableValue lets the first observer that consumes
                        // it act on it once.
                        router.getMutablePageLinkDestination().postValue(new ConsumableValue<>(((DeepLinkRouter.PageLinkType.ShowDashboardTab) destination).getDestination()));
                        router.getSecondaryPageLinkDestination().postValue(new ConsumableValue<>(((DeepLinkRouter.PageLinkType.ShowDashboardTab) destination).getSecondaryDestination()));
                    }
                } catch (Exception e) {
                    // navigation failures are ignored
                }
            }
        }
    }
}
