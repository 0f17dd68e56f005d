/*
 * Builds the home screen's pager and bottom tab bar each time a tab layout configuration is
 * emitted. Every emission gets a fresh adapter, but the fragment's page list and tab type list are
 * filled only on the first, so later configurations reuse those pages. After the tabs are drawn,
 * the tab currently selected in MainActivity is restored by looking up its type. Then the root
 * view is shown and a resume runnable is posted.
 */
package app.home.observers

import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GDViewPager
import com.aldania.core.app.MainActivity
import com.aldania.core.features.dashboard.GridDashboardFragment
import com.aldania.core.features.home.HomeDashboardPagerAdapter
import com.aldania.core.features.home.HomeNavPagerFragment
import com.aldania.core.features.home.HomeNavPagerViewModel
import com.aldania.core.features.location.LocationDetailFragment
import com.aldania.core.features.rewards.RewardsDashboardFragment
import com.aldania.core.features.settings.AccountDashboardFragment
import com.aldania.core.utils.AppTabBarSelection
import com.aldania.theme.ui.widgets.tablayout.TabBarLayout

class HomeNavPagerObserver(
    private val homeNavPagerFragment: HomeNavPagerFragment
) : Observer<HomeNavPagerViewModel.TabLayoutConfig> {

    override fun onChanged(tabBarLayoutConfig: HomeNavPagerViewModel.TabLayoutConfig) {
        with(homeNavPagerFragment) {
            homeDashboardPagerAdapter = HomeDashboardPagerAdapter(childFragmentManager)
            requireView().findViewById<GDViewPager>(R.id.view_pager).adapter =
                homeDashboardPagerAdapter
            requireView().findViewById<GDViewPager>(R.id.view_pager).pagingEnabled = true
            requireView().findViewById<GDViewPager>(R.id.view_pager).setScrollDuration(200)
            // A limit of 4 keeps up to four pages on either side alive, so with four tabs no page
            // is destroyed when switching.
            requireView().findViewById<GDViewPager>(R.id.view_pager).offscreenPageLimit = 4
            requireView().findViewById<TabBarLayout>(R.id.bottom_nav_bar)
                .setupViewPager(requireView().findViewById<GDViewPager>(R.id.view_pager))

            // Both lists are filled together and only once, which keeps tab indexes and page
            // indexes aligned across emissions.
            if (viewPagerList.isEmpty()) {
                for (tabLayoutItem in tabBarLayoutConfig.tabs) {
                    tabTypes.add(tabLayoutItem.tabType)
                    // The page is chosen by enum ordinal, so reordering TabType changes which
                    // fragment each tab gets. Every tab adds a type and, for ordinals 0 to 3, a
                    // page.
                    when (tabLayoutItem.tabType.ordinal) {
                        0 -> {
                            viewPagerList.add(LocationDetailFragment())
                        }
                        1 -> {
                            viewPagerList.add(GridDashboardFragment())
                        }
                        2 -> {
                            viewPagerList.add(AccountDashboardFragment())
                        }
                        3 -> {
                            viewPagerList.add(RewardsDashboardFragment())
                        }
                    }
                }
            }

            homeDashboardPagerAdapter.fragmentList = viewPagerList
            homeDashboardPagerAdapter.notifyDataSetChanged()

            // Tabs are recreated from the current configuration on every emission, even though the
            // pages came from the first one.
            requireView().findViewById<TabBarLayout>(R.id.bottom_nav_bar).createTabs(
                tabBarLayoutConfig.theme,
                tabBarLayoutConfig.tabs.map { config ->
                    config.tabBarDisplay
                }
            )

            // Requires the host activity to be MainActivity; a missing selection leaves the pager
            // on its current page.
            val currentType =
                (activity as MainActivity).tabSelection.tabSelection.value?.content as AppTabBarSelection.TabType?
            if (currentType != null) {
                // lastIndexOf picks the later tab when a type repeats; for example, types [A, B,
                // A] with A selected give index 2.
                val currentTypeIndex = tabTypes.lastIndexOf(currentType)
                if (currentTypeIndex != -1) {
                    // Set first, as HomeNavTabSelectionObserver does, so the tab bar's change
                    // listener does not post this (maybe stale) type over a pending selection.
                    currentSelection = currentTypeIndex
                    requireView().findViewById<TabBarLayout>(R.id.bottom_nav_bar)
                        .setSelected(currentTypeIndex)
                    requireView().findViewById<GDViewPager>(R.id.view_pager)
                        .currentItem = currentTypeIndex
                }
            }
            // Made visible only once the adapter, tabs and selection are set up.
            requireView().findViewById<ConstraintLayout>(R.id.root_view).visibility = View.VISIBLE
            // The no-argument Handler uses the current thread's looper, so the runnable runs after
            // this callback returns.
            Handler().post(HomeNavResumeRunnable(this))
        }
    }
}
