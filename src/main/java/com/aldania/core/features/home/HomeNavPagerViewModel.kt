/*
 * Builds the home tab bar layout from the feature control and current theme and publishes it as
 * LiveData. Feature control and theme changes are fed in as sources of the mediator, and loading
 * state is mirrored from the manager, each through an observer holding this model.
 * addTabsFromTheme sizes the tabs from screen width and theme ratios, appends one TabConfig per
 * tab type, then calls loadTabs, which publishes a config sorted by tab type only once
 * featureControl, theme and at least one tab are present.
 */
package com.aldania.core.features.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.home.observers.HomeNavFeatureControlObserver
import app.home.observers.HomeNavLoadingObserver
import app.home.observers.HomeNavThemeObserver
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.utils.AppTabBarSelection
import com.aldania.networkcorelib.connections.customernotifications.CustomerNotificationConnection
import com.aldania.theme.ui.widgets.tablayout.TabBarItemContainerConfig
import com.aldania.theme.ui.widgets.tablayout.TabBarItemContainerConfigBuilder
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class HomeNavPagerViewModel(
    val context: Context,
    val connection: CustomerNotificationConnection = CustomerNotificationConnection(),
    manager: FeatureControlManager = FeatureControlManager.getInstance(context)
) : UILoadingViewModel() {
    /**
     * loadTabs publishes nothing while this is null.
     */
    @JvmField var featureControl: FeatureControlManager.FeatureControl? = null
    @JvmField var theme: Theme? = null

    private val _tabLayoutConfig = MediatorLiveData<TabLayoutConfig>()
    val tabLayoutConfig : LiveData<TabLayoutConfig> = _tabLayoutConfig
    /**
     * Entries are only appended here; a second addTabsFromTheme call adds another set.
     */
    val tabConfigs: MutableList<TabConfig> = arrayListOf()
    val activePushEndpoint = ActivePushEndpoint()

    init {
        _tabLayoutConfig.addSource(manager.featureControl, HomeNavFeatureControlObserver(this))
        _tabLayoutConfig.addSource(ThemeProvider.current, HomeNavThemeObserver(this))
        mutableLoading.addSource(manager.loadingView, HomeNavLoadingObserver(this))
    }

    fun addTabsFromTheme() {
        val lTheme = theme ?: return
        val screenDisplayMetrics = context.resources.displayMetrics
        // Height comes from screen width over the theme ratio, e.g. 1080 px / 6 gives 180, and a
        // yScaleRatio of 1.2 gives 216.0; a missing tabBar or ratio throws.
        val tabHeight = (screenDisplayMetrics.widthPixels.toFloat() / lTheme.tabBar?.widthByHeightRatio!!).toInt()
        val scaledHeight = tabHeight.toDouble() * lTheme.tabBar?.yScaleRatio!!
        // Fails fast when the theme's tab bar has no tabs
        val tabSize = lTheme.tabBar?.tabs?.size!!
        val tabTypes = AppTabBarSelection.TabType.values()

        // One tab type per theme tab, up to the number of tab types, each matched to the theme tab at its ordinal.
        for (i in 0 until minOf(tabSize, tabTypes.size)) {
            addTabConfig(lTheme, tabHeight, scaledHeight, this, tabTypes[i])
        }

        loadTabs()
    }

    fun loadTabs() {
        if (featureControl == null) return
        val lTheme = theme ?: return
        if (tabConfigs.isEmpty()) return

        // Sorting by ordinal gives bar order no matter how the tabs were appended.
        val sortedTabs = tabConfigs.sortedBy { it.tabType.ordinal }

        // Setting value directly requires the main thread.
        _tabLayoutConfig.value = TabLayoutConfig(lTheme, sortedTabs)
    }

    data class TabConfig(val tabType: AppTabBarSelection.TabType, val tabBarDisplay: TabBarItemContainerConfig)
    data class TabLayoutConfig(val theme: Theme, val tabs: List<TabConfig>)

    companion object {
        fun addTabConfig(lTheme: Theme,
                         tabHeight: Int,
                         scaledHeight: Double,
                         model: HomeNavPagerViewModel,
                         tabType: AppTabBarSelection.TabType) {
            // The loop keeps the ordinal below the theme's tab count, so this only returns early
            // when tabBar or tabs is null.
            val tabConfig = lTheme.tabBar?.tabs?.get(tabType.ordinal) ?: return
            // A missing drawable yields 0; the same size fills both icon size slots of the
            // builder.
            val iconWidth = lTheme.getDrawable(tabConfig.icon)?.drawable?.intrinsicWidth ?: 0
            val iconHeight = lTheme.getDrawable(tabConfig.icon)?.drawable?.intrinsicHeight ?: 0
            // A null result from the builder skips this tab entirely.
            TabBarItemContainerConfigBuilder().build(
                lTheme, tabConfig,
                tabHeight,
                scaledHeight.toInt(),
                iconWidth, iconHeight,
                iconWidth, iconHeight
            )?.let {
                model.tabConfigs.add(TabConfig(
                    tabType,
                    it
                ))
            }
        }
    }


}
