/*
 * Pairs the unselected and selected display settings for one tab with its theme.
 */
package com.aldania.theme.ui.widgets.tablayout

import com.aldania.themelib.Theme

data class TabBarItemContainerConfig(val theme: Theme,
                                     val unselected: TabBarItemViewConfig,
                                     val selected: TabBarItemViewConfig
)
