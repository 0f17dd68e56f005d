/*
 * Holds the display values for one tab item: its label text, height and margin, icon with its size
 * and margin, font, text colour and background drawable.
 */
package com.aldania.theme.ui.widgets.tablayout

import com.aldania.themelib.core.ThemeDrawable
import com.aldania.themelib.core.ThemeFont

data class TabBarItemViewConfig(
    val text: String,
    val height: Int,
    val bottomMargin: Int,
    val icon: ThemeDrawable,
    val iconHeight: Int,
    val iconWidth: Int,
    val iconBottomMargin: Int,
    val font: ThemeFont,
    val textColor: Int,
    val background: ThemeDrawable
)
