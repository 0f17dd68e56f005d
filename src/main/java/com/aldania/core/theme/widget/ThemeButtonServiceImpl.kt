/*
 * Builds ButtonThemeStyle values for five button variants from whatever theme ThemeProvider
 * currently holds. Each getter reads the current theme once and derives colours through the
 * ThemeUtilsKt2 helpers. For the filled variants, it combines two of those colours into a
 * ColorStateList via createColorStateList. The result pairs that colour with a selector drawable
 * resource, a text colour and the theme's smallTitle font. A null theme or an unresolved colour
 * passes through the safe calls as a null field.
 */
package com.aldania.core.theme.widget

import android.content.res.ColorStateList

import app.theme.ThemeUtilsKt2.getAdaptive4Color
import app.theme.ThemeUtilsKt2.getPrimaryColor
import app.theme.ThemeUtilsKt2.getTertiaryColor
import app.theme.ThemeUtilsKt2.getWhiteColor
import app.shared.theme.listeners.button.ButtonThemeStyle
import app.shared.theme.listeners.button.ThemeStyleProvider

import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class ThemeButtonServiceImpl : ThemeStyleProvider {

    /**
     * The background list is built only when both the adaptive-4 and white colours resolve; if
     * either is null, backgroundColor is null.
     */
    override fun getRectangleButtonStyle(): ButtonThemeStyle {
        val usTheme = getCurrentTheme()
        val enableBgColor = getAdaptive4Color(usTheme)
        val disableBgColor = getWhiteColor(usTheme)
        val bgDrawable = enableBgColor?.let { e ->
            disableBgColor?.let { d ->
                createColorStateList(d, e)
            }
        }

        return ButtonThemeStyle(
            backgroundColor = bgDrawable,
            backgroundDrawable = R.drawable.shape_flex_common_rectangle_button_selector,
            enableTextColor = getTertiaryColor(usTheme),
            enableFont = usTheme?.getFont(usTheme.globalStyle?.font?.smallTitle)
        )
    }

    /**
     * Uses a single-colour list from white, so the background colour is the same in every state;
     * the text is also white.
     */
    override fun getTransparentRoundButtonStyle(): ButtonThemeStyle {
        val usTheme = getCurrentTheme()
        return ButtonThemeStyle(
            backgroundColor = getWhiteColor(usTheme)?.let { ColorStateList.valueOf(it) },
            backgroundDrawable = R.drawable.shape_flex_common_round_transparent_button_selector,
            enableTextColor = getWhiteColor(usTheme),
            enableFont = usTheme?.getFont(usTheme.globalStyle?.font?.smallTitle)
        )
    }

    /**
     * Matches the rectangle style except that the primary colour replaces white in the background
     * list, and the text is white instead of tertiary.
     */
    override fun getRectangleSecondaryButtonStyle(): ButtonThemeStyle {
        val usTheme = getCurrentTheme()
        val enableBgColor = getAdaptive4Color(usTheme)
        val disableBgColor = getPrimaryColor(usTheme)
        val bgDrawable = enableBgColor?.let { e ->
            disableBgColor?.let { d ->
                createColorStateList(d, e)
            }
        }

        return ButtonThemeStyle(
            backgroundColor = bgDrawable,
            backgroundDrawable = R.drawable.shape_flex_common_rectangle_button_selector,
            enableTextColor = getWhiteColor(usTheme),
            enableFont = usTheme?.getFont(usTheme.globalStyle?.font?.smallTitle)
        )
    }

    /**
     * Same colour choices as the rectangle style, with the round selector drawable in place of the
     * rectangle one.
     */
    override fun getRoundButtonStyle(): ButtonThemeStyle {
        val usTheme = getCurrentTheme()
        val enableButtonColor = getAdaptive4Color(usTheme)
        val disableButtonColor = getWhiteColor(usTheme)
        val bgDrawable = enableButtonColor?.let { e ->
            disableButtonColor?.let { d ->
                createColorStateList(d, e)
            }
        }

        return ButtonThemeStyle(
            backgroundColor = bgDrawable,
            backgroundDrawable = R.drawable.shape_flex_common_round_button_selector,
            enableTextColor = getTertiaryColor(usTheme),
            enableFont = usTheme?.getFont(usTheme.globalStyle?.font?.smallTitle)
        )
    }

    /**
     * Same colour choices as the rectangle secondary style, with the round selector drawable.
     */
    override fun getRoundSecondaryButtonStyle(): ButtonThemeStyle {
        val usTheme = getCurrentTheme()
        val enableButtonColor = getAdaptive4Color(usTheme)
        val disableButtonColor = getPrimaryColor(usTheme)
        val bgDrawable = enableButtonColor?.let { e ->
            disableButtonColor?.let { d ->
                createColorStateList(d, e)
            }
        }

        return ButtonThemeStyle(
            backgroundColor = bgDrawable,
            backgroundDrawable = R.drawable.shape_flex_common_round_button_selector,
            enableTextColor = getWhiteColor(usTheme),
            enableFont = usTheme?.getFont(usTheme.globalStyle?.font?.smallTitle)
        )
    }

    /**
     * ColorStateList picks the first matching spec in order: -state_enabled matches any view that
     * is not enabled and yields the disabledColor argument, while the empty spec matches all other
     * states and yields enabledColor. Placing the empty spec first would make it match every
     * state.
     */
    fun createColorStateList(enabledColor: Int, disabledColor: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )

        val colors = intArrayOf(
            disabledColor,
            enabledColor
        )
        return ColorStateList(states, colors)
    }

    /**
     * The nullable cast turns a null provider value into null, but a non-null value of another
     * type throws ClassCastException.
     */
    fun getCurrentTheme() = ThemeProvider.current.value as Theme?
}
