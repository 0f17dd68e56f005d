/*
 * Defines the "flex_style" theme: a map of path and name prefixes for theme files and drawables,
 * plus one section model per screen, each read by loadTheme while the object is built. Property
 * initializers run in declaration order, so id and resourceLocations are already set when the
 * loadTheme calls run. Fonts are resolved here from bundled resources. Color, drawable, font and
 * pixel-count lookups pass straight to the ThemeImpl helpers.
 */
package com.aldania.core.theme

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.core.ThemeImpl
import com.aldania.themelib.model.ThemeAccount
import com.aldania.themelib.model.ThemeChallenges
import com.aldania.themelib.model.ThemeGlobal
import com.aldania.themelib.model.ThemeHome
import com.aldania.themelib.model.ThemeMoveMoney
import com.aldania.themelib.model.ThemeReward
import com.aldania.themelib.model.ThemeTabBar

import java.util.Locale

class FlexStyleTheme(context: Context) : ThemeImpl(context), Theme {
    override val id = "flex_style"
    /**
     * With id "flex_style", theme files get the prefix getLocalFileScheme() +
     * "Themes/Flex_style/flex_style-", and both drawable locations get "flex_style__".
     */
    override val resourceLocations = mapOf(
        Pair(ResourceLocation.SharedThemeLocation, getLocalFileScheme() + "Themes/Flex_style/$id-"),
        Pair(ResourceLocation.SharedDrawableLocation, "${id}__"),
        Pair(ResourceLocation.AndroidDrawableLocation, "${id}__"),
    )

    override val globalStyle = loadTheme(ThemeFileName.GlobalStyle, ThemeGlobal::class.java)
    override val account = loadTheme(ThemeFileName.Account, ThemeAccount::class.java)
    override val challenges = loadTheme(ThemeFileName.Challenges, ThemeChallenges::class.java)
    override val home = loadTheme(ThemeFileName.Home, ThemeHome::class.java)
    override val moveMoney = loadTheme(ThemeFileName.MoveMoney, ThemeMoveMoney::class.java)
    override val rewards = loadTheme(ThemeFileName.Rewards, ThemeReward::class.java)
    override val tabBar = loadTheme(ThemeFileName.TabBar, ThemeTabBar::class.java)

    override fun getTypeFaceResource(family: String?, weight: String?): Typeface?
    {
        // Only the "amazon" family (first "_"-separated part, case-insensitive) maps to bundled fonts
        if ( family?.split("_")?.first()?.lowercase(Locale.US) == "amazon") {
            // Weights also match case-insensitively. For example, family "Amazon_Ember" with
            // weight "Light" yields amazon_ember_lt. "medium" maps to the amazon_ember_bd
            // resource, and any other weight falls through.
            when (weight?.lowercase(Locale.US)) {
                "thin" -> return ResourcesCompat.getFont(context, R.font.amazon_ember_th)
                "light" -> return ResourcesCompat.getFont(context, R.font.amazon_ember_lt)
                "regular" -> return ResourcesCompat.getFont(context, R.font.amazon_ember_rg)
                "medium" -> return ResourcesCompat.getFont(context, R.font.amazon_ember_bd)
            }
        }

        // Reached for a null or non-"amazon" family, or for a null or unmatched weight.
        return null
    }

    override fun getColor(style: Any?) = getColorImpl(style)
    override fun getDrawable(style: Any?) = getThemeDrawableImpl(style)
    override fun getFont(style: Any?) = getFontImpl(style)
    override fun getPixelCount(style: Any?) = getThemePixelCountImpl(style)
}
