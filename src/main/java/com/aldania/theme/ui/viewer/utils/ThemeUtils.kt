/*
 * Finds the id of the theme after a given one in the provider's list, wrapping to the start, and
 * applies an optional font and color to a TextView.
 */
package com.aldania.theme.ui.viewer.utils

import android.widget.TextView
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.core.ThemeFont

fun nextThemeId(id: String): String? {
    val list = ThemeProvider.themes.value

    val currentThemeIndex = list?.indexOfFirst { e -> e.id == id } ?: 0
    val listAfterActiveTheme = ThemeProvider.themes.value

    if (listAfterActiveTheme.isNullOrEmpty()) {
        return null
    } else {
        // An id not in the list gives index -1, so this picks 0; with three themes and the last
        // one active, 2 + 1 is not below 3, so it wraps to 0.
        val newIndex = if (currentThemeIndex + 1 < listAfterActiveTheme.size) currentThemeIndex + 1 else 0

        return listAfterActiveTheme!![newIndex].id
    }
}

fun TextView.setTheme(font: ThemeFont?, color: Int?) {
    font?.apply {
        this@setTheme.typeface = this.typeface
        setTextSize(this.size)
    }
    color?.apply {
        setTextColor(this)
    }
}
