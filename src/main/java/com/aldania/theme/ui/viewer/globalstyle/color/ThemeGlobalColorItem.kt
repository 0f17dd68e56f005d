/*
 * Pairs a theme with one color field's name and its string value.
 */
package com.aldania.theme.ui.viewer.globalstyle.color

import com.aldania.themelib.Theme

data class ThemeGlobalColorItem(val theme: Theme, val id: String, val color: String)
