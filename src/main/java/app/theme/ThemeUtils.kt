@file:JvmName("ThemeUtilsKt")

package app.theme

import com.aldania.themelib.Theme

/* Extension forms of the theme colour getters in ThemeUtilsKt2, for Kotlin callers. */

fun Theme.getPrimaryColor(): Int? = ThemeUtilsKt2.getPrimaryColor(this)

fun Theme.getSecondaryColor(): Int? = ThemeUtilsKt2.getSecondaryColor(this)

fun Theme.getTertiaryColor(): Int? = ThemeUtilsKt2.getTertiaryColor(this)

fun Theme.getAdaptive2Color(): Int? = ThemeUtilsKt2.getAdaptive2Color(this)

fun Theme.getAdaptive5Color(): Int? = ThemeUtilsKt2.getAdaptive5Color(this)

fun Theme.getErrorColor(): Int? = ThemeUtilsKt2.getErrorColor(this)

fun Theme.getWhiteColor(): Int? = ThemeUtilsKt2.getWhiteColor(this)
