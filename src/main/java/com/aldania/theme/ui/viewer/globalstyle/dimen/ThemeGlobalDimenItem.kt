/*
 * One Dimens field of a theme, with its value and sort rank.
 */
package com.aldania.theme.ui.viewer.globalstyle.dimen

import com.aldania.themelib.Theme

data class ThemeGlobalDimenItem(
    val theme: Theme,
    val id: String,
    val dimen: Float,
    val sort: Int
)
