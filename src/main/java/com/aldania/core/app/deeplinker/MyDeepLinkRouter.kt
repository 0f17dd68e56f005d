/*
 * Supplies the concrete tab routing for each PageLink by filling the inherited dashboardTabs map
 * when the router is constructed.
 */
package com.aldania.core.app.deeplinker

import com.aldania.core.app.deeplinker.DeepLinkRouter.PageLinkType.ShowDashboardTab
import com.aldania.core.utils.AppTabBarSelection.TabType

class MyDeepLinkRouter: DeepLinkRouter() {
    /**
     * Runs during construction after the base class initializers, so dashboardTabs is set before
     * any caller can read it.
     */
    init {
        // Every one of the fifteen PageLink values has an entry. Nine go to the Home tab with a
        // destination, home alone selects Home with none, locator selects AtmReload with none, and
        // the four settings links select Account. No entry sets secondaryDestination, so it stays
        // null, and Dashboard, Locator and Rewards destinations are not used here.
        dashboardTabs = mapOf(
            PageLink.home to ShowDashboardTab(TabType.Home),
            PageLink.ach_pull to ShowDashboardTab(TabType.Home, PageLinkDestination.MelvoNex),
            PageLink.activate_track_card to ShowDashboardTab(TabType.Home, PageLinkDestination.ACTIVATE_CARD),
            PageLink.transactions_dda to ShowDashboardTab(TabType.Home, PageLinkDestination.TransactionsDDA),
            PageLink.cash_a_check to ShowDashboardTab(TabType.Home, PageLinkDestination.CashCheck),
            PageLink.directdeposit to ShowDashboardTab(TabType.Home, PageLinkDestination.DirectDeposit),
            PageLink.support to ShowDashboardTab(TabType.Home, PageLinkDestination.Help),
            PageLink.vault to ShowDashboardTab(TabType.Home, PageLinkDestination.Vault),
            PageLink.cashback to ShowDashboardTab(TabType.Home, PageLinkDestination.CashBack),
            PageLink.expenses to ShowDashboardTab(TabType.Home, PageLinkDestination.Expenses),
          
            PageLink.locator to ShowDashboardTab(TabType.AtmReload),

            PageLink.notification_settings to ShowDashboardTab(TabType.Account, PageLinkDestination.NotificationSetting),
            PageLink.manage_card to ShowDashboardTab(TabType.Account, PageLinkDestination.ManageCard),
            PageLink.personal_info to ShowDashboardTab(TabType.Account, PageLinkDestination.PersonalInfo),
            PageLink.security_settings to ShowDashboardTab(TabType.Account, PageLinkDestination.SecuritySetting)
        )
    }
}
