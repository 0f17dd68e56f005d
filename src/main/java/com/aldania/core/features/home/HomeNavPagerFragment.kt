/*
 * Hosts the home screen's bottom tab bar and its pages. On create it builds the view model,
 * registers active push when the session is valid and push agreement is 1, and shows a progress
 * dialog. Once the activity exists, an invalid session navigates back; otherwise the tab listener
 * is attached and observers are registered for the view model's tab layout and the activity's tab
 * selection. The listener indexes tabTypes and viewPagerList by tab position, so both must hold
 * one entry per tab in bar order before any tab change fires.
 */
package com.aldania.core.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.home.observers.HomeNavPagerObserver
import app.home.observers.HomeNavTabSelectionObserver
import app.money.SessionPrefs
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.dashboard.GridDashboardFragment
import com.aldania.core.features.settings.AccountDashboardFragment
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.utils.AppTabBarSelection
import com.aldania.networkcorelib.connections.customernotifications.data.ActivePushRequest
import com.aldania.theme.ui.widgets.tablayout.TabBarLayout
import network.gateway.GatewayDefaults

class HomeNavPagerFragment : BaseDetailFragment() {

    lateinit var homeNavPagerViewModel: HomeNavPagerViewModel
    lateinit var homeDashboardPagerAdapter: HomeDashboardPagerAdapter
    /**
     * -1 means no tab chosen yet, so the first onChanged call, even for position 0, counts as a
     * change rather than a reselect.
     */
    @JvmField var currentSelection = -1
    /**
     * Indexed by currentSelection when a tab is reselected, so page i must belong to tab i.
     */
    val viewPagerList = ArrayList<Fragment>()
    /**
     * Indexed by the tab position passed to onChanged; a position past its end throws.
     */
    @JvmField val tabTypes: MutableList<AppTabBarSelection.TabType> = ArrayList()

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new view model is built on every create, so tab state is not kept across fragment
        // recreation.
        homeNavPagerViewModel = HomeNavPagerViewModel(requireContext())
        if (GatewayDefaults.session.isSessionValid) {
            SessionPrefs.init()
            val pushAgreement = SessionPrefs.instance.getPushNotificationAgreement()
            // Only a stored agreement of exactly 1 registers active push; any other value skips
            // it.
            if (pushAgreement == 1) {
                homeNavPagerViewModel.activePushEndpoint.fetch {
                    // The request runs inside the lambda handed to fetch, so activePushEndpoint
                    // decides when sendActivePush is called.
                    homeNavPagerViewModel.connection.sendActivePush(ActivePushRequest(true))
                }
            }
        }
        // Shown on every create, whether or not the session is valid.
        showProgressDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_nav_pager, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!GatewayDefaults.session.isSessionValid) {
            // With no valid session none of the listener or observer setup below runs.
            NavHostFragment.findNavController(this).navigateUp()
        } else {
            requireView().findViewById<TabBarLayout>(R.id.bottom_nav_bar)
                .setTabChangeListener(object : TabBarLayout.OnChangeListener {
                    override fun onChanged(position: Int) {
                        if (currentSelection != position) {
                            currentSelection = position
                            val selectedTabType = tabTypes[position]
                            (activity as MainActivity).tabSelection.selectTab(selectedTabType)
                            when (selectedTabType) {
                                AppTabBarSelection.TabType.AtmReload -> {
                                    // AtmReload is the only tab that reports a page view; the
                                    // other tabs do nothing extra here.
                                    ReportingManager.reportPage(Page(Report.Name.PageView.LOCATIONS))
                                }
                                AppTabBarSelection.TabType.Home -> {
                                }
                                AppTabBarSelection.TabType.Account -> {
                                }
                                AppTabBarSelection.TabType.Rewards -> {
                                }
                            }
                        } else {
                            // Re-selecting the current tab scrolls its content back to the top
                            val currentFragment = viewPagerList[currentSelection]
                            if (currentFragment is GridDashboardFragment) {
                                val scrollView = currentFragment.view
                                    ?.findViewById<NestedScrollView>(R.id.dashboard_scrollView)
                                // Scrolls to the top over 800 ms; nothing happens if the view or
                                // scroll view is missing.
                                scrollView?.smoothScrollTo(0, 0, 800)
                            } else if (currentFragment is AccountDashboardFragment) {
                                val scrollView = currentFragment.view
                                    ?.findViewById<NestedScrollView>(R.id.scroll_settings_dashboard)
                                // Account pages scroll their settings view instead; other page
                                // types ignore reselection.
                                scrollView?.smoothScrollTo(0, 0, 800)
                            }
                        }
                    }
                })

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and re-added on the next setup.
            homeNavPagerViewModel.tabLayoutConfig.observe(
                viewLifecycleOwner,
                HomeNavPagerObserver(this)
            )

            (activity as MainActivity).tabSelection.tabSelection.observe(
                viewLifecycleOwner,
                HomeNavTabSelectionObserver(this)
            )
        }
    }
}
