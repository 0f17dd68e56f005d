/*
 * One list row: a theme, a Fonts field name, and that field's font.
 */
package com.aldania.theme.ui.viewer.globalstyle.font

import com.aldania.themelib.Theme
import com.aldania.themelib.model.base.GlobalFont

data class ThemeGlobalFontItem(val theme: Theme, val id: String, val font: GlobalFont)
