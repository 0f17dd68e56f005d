/*
 * Declares the deep-link vocabulary and the shared LiveData outputs that routing observers read.
 * An incoming path is matched to an AppLink, appToPageLinks turns that into a PageLink, and the
 * subclass-filled dashboardTabs map resolves the PageLink to a tab choice with up to two
 * PageLinkDestination values. Results travel out wrapped in ConsumableValue inside LiveData.
 * dashboardTabs is lateinit, so a subclass must assign it before anything reads it.
 */
package com.aldania.core.app.deeplinker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.money.ConsumableValue
import com.aldania.core.utils.AppTabBarSelection

abstract class DeepLinkRouter {

    /**
     * Pairs the resolved PageLink with an optional id, which defaults to null when the link
     * carries none.
     */
    data class DeepLinkDestination(val pagePage: PageLink, val id:String? = null)

    object PageLinkType {
        /**
         * Names the tab to select plus optional first and second destinations inside it; both
         * default to null, meaning only the tab switch.
         */
        class ShowDashboardTab(val index: AppTabBarSelection.TabType,
                               val destination: PageLinkDestination? = null,
                               val secondaryDestination: PageLinkDestination? = null)
    }

    /**
     * Each constant carries its URL path; it reaches a PageLink only through appToPageLinks, not
     * by matching names, e.g. help maps to support.
     */
    enum class AppLink(val path: String) {
        dashboard("/manage/dashboard"),
        transactions("/manage/dashboard/transaction"),
        direct_deposit("/manage/direct-deposit"),
        help("/manage/help/index"),
        security_settings("/manage/settings/security"),
        manage_card("/manage/card-management/select-card"),
        ach_pull("/manage/bank-transfer/dashboard"),
        activate_track_card("/manage/card-activation"),
        vault("/manage/vault"),
        notification_settings("/manage/settings/notifications"),
        personal_info("/manage/settings/personal/info"),
        locator("/manage/dashboard/atmlocations"),
        cashacheck("/manage/cashacheck"),
        cashback_rewards("/manage/cashback-rewards"),
        categorized_expenses("/manage/categorized-expenses")
    }

    enum class PageLink {
        home,
        transactions_dda,
        directdeposit,
        support,
        security_settings,
        manage_card,
        ach_pull,
        activate_track_card,
        vault,
        notification_settings,
        personal_info,
        locator,
        cash_a_check,
        cashback,
        expenses
    }

    enum class PageLinkDestination {
        MelvoNex,
        Dashboard,
        ACTIVATE_CARD,
        DirectDeposit,
        Help,
        Locator,
        NotificationSetting,
        ManageCard,
        PersonalInfo,
        Rewards,
        SecuritySetting,
        TransactionsDDA,
        Vault,
        CashCheck,
        CashBack,
        Expenses
    }

    /**
     * Typed as Any, so readers must cast the values, e.g. to ShowDashboardTab; reading it before a
     * subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var dashboardTabs: Map<PageLink, Any>

    /**
     * Writable source exposed read-only through deepLinkDestination below; both names refer to the
     * same object, so a post here reaches observers of either.
     */
    val mutableDeepLinkDestination: MutableLiveData<ConsumableValue<DeepLinkDestination>> = MutableLiveData()
    val deepLinkDestination: LiveData<ConsumableValue<DeepLinkDestination>> = mutableDeepLinkDestination

    val mutablePageLinkDestination: MutableLiveData<ConsumableValue<PageLinkDestination>> = MutableLiveData()
    val pageLinkDestination: LiveData<ConsumableValue<PageLinkDestination>> = mutablePageLinkDestination
    /**
     * Unlike the primary destination, this one has no read-only counterpart and is exposed as
     * mutable.
     */
    val secondaryPageLinkDestination: MutableLiveData<ConsumableValue<PageLinkDestination>> = MutableLiveData()

    /**
     * Covers all fifteen AppLink constants with one PageLink each, so a lookup by any AppLink
     * finds a value.
     */
    val appToPageLinks = mapOf(
            AppLink.dashboard to PageLink.home,
            AppLink.ach_pull to PageLink.ach_pull,
            AppLink.direct_deposit to PageLink.directdeposit,
            AppLink.help to PageLink.support,
            AppLink.locator to PageLink.locator,
            AppLink.activate_track_card to PageLink.activate_track_card,
            AppLink.notification_settings to PageLink.notification_settings,
            AppLink.manage_card to PageLink.manage_card,
            AppLink.personal_info to PageLink.personal_info,
            AppLink.transactions to PageLink.transactions_dda,
            AppLink.security_settings to PageLink.security_settings,
            AppLink.vault to PageLink.vault,
            AppLink.cashacheck to PageLink.cash_a_check,
            AppLink.cashback_rewards to PageLink.cashback,
            AppLink.categorized_expenses to PageLink.expenses
    )
}
