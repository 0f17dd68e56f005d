/*
 * Resolves a tab's theme references into pixel sizes, drawables, fonts and colors and builds the
 * unselected and selected display settings from them. Every lookup is forced non-null, so any
 * missing reference throws inside the try and the whole build returns null rather than a partial
 * config. The text bottom margin and title are shared by both states; height, icon, icon size,
 * icon margin, font, color and background differ.
 */
package com.aldania.theme.ui.widgets.tablayout

import com.aldania.themelib.Theme
import com.aldania.themelib.model.base.Tabs

class TabBarItemContainerConfigBuilder {
    fun build(
        theme: Theme,
        tabTheme: Tabs,
        height: Int,
        selectedHeight: Int,
        iconWidth: Int,
        iconHeight: Int,
        iconSelectedWidth: Int,
        iconSelectedHeight: Int
    ): TabBarItemContainerConfig? {
        try {
            // A missing title becomes an empty string instead of failing the build.
            val unselected = TabBarItemViewConfig(
                tabTheme.title ?: "",
                height,
                theme.getPixelCount(tabTheme.textMarginBottom)!!.toInt(),
                theme.getDrawable(tabTheme.icon)!!,
                iconHeight,
                iconWidth,
                theme.getPixelCount(tabTheme.iconMarginBottom)!!.toInt(),
                theme.getFont(tabTheme.composite?.font)!!,
                theme.getColor(tabTheme.composite?.color)!!,
                theme.getDrawable(tabTheme.background)!!
            )

            // The selected icon margin falls back to the unselected one when the tab defines none.
            val selected = TabBarItemViewConfig(
                tabTheme.title ?: "",
                selectedHeight,
                theme.getPixelCount(tabTheme.textMarginBottom)!!.toInt(),
                theme.getDrawable(tabTheme.iconSelected)!!,
                iconSelectedHeight,
                iconSelectedWidth,
                theme.getPixelCount(
                    tabTheme.iconSelectedMarginBottom ?: tabTheme.iconMarginBottom
                )!!
                    .toInt(),
                theme.getFont(tabTheme.compositeSelected?.font)!!,
                theme.getColor(tabTheme.compositeSelected?.color)!!,
                theme.getDrawable(tabTheme.backgroundSelected)!!
            )
            return TabBarItemContainerConfig(theme, unselected, selected)
        } catch (e: Exception) {
            // Any exception, including one from a null lookup, makes the caller get null.
            return null
        }
    }
}
