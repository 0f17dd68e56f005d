package com.aldania.themelib

import com.aldania.themelib.core.ThemeDrawable
import com.aldania.themelib.core.ThemeFont
import com.aldania.themelib.model.ThemeAccount
import com.aldania.themelib.model.ThemeChallenges
import com.aldania.themelib.model.ThemeGlobal
import com.aldania.themelib.model.ThemeHome
import com.aldania.themelib.model.ThemeMoveMoney
import com.aldania.themelib.model.ThemeReward
import com.aldania.themelib.model.ThemeTabBar

/**
 * A loaded theme: its id, the style sections read from its data files (null when a file is
 * missing) and the lookups that turn style values into colours, fonts, drawables and pixels.
 */
interface Theme {
    val id: String
    val globalStyle: ThemeGlobal?
    val home: ThemeHome?
    val account: ThemeAccount?
    val challenges: ThemeChallenges?
    val moveMoney: ThemeMoveMoney?
    val rewards: ThemeReward?
    val tabBar: ThemeTabBar?

    /** Colour int for a colour value such as "#00A8E1", or null. */
    fun getColor(style: Any?): Int?

    /** Typeface and size for a GlobalFont, or null. */
    fun getFont(style: Any?): ThemeFont?

    /** Drawable or animation for an image name, or null when the theme has none. */
    fun getDrawable(style: Any?): ThemeDrawable?

    /** Pixels for a dp value, or null. */
    fun getPixelCount(style: Any?): Float?

    /** A plain number value (ratios, elevations), or null. */
    fun getFloat(style: Any?): Float? = (style as? Number)?.toFloat()
}
