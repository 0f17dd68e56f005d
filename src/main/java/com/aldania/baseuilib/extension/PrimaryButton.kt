/*
 * Styles a button from the current theme, falling back to fixed colors when there is no theme.
 * Property initializers run before the constructor body, so the theme and fallback colors are
 * ready when it sets the background tint, text color and font.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.theme.getAdaptive2Color
import app.theme.getTertiaryColor
import app.theme.getWhiteColor
import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class PrimaryButton : AppCompatButton {

    val theme = ThemeProvider.current.value as Theme?
    private val blackColor = context.getColor(R.color.black)
    private val purpleColor = context.getColor(R.color.purple)
    private val whiteColor = context.getColor(R.color.white)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val inputColor = theme?.getAdaptive2Color() ?: blackColor
        val outputColor = theme?.getTertiaryColor() ?: purpleColor

        setBackgroundResource(R.drawable.ic_button_selector_base)
        // Disabled state is listed first because ColorStateList picks the first matching entry and
        // the empty state set matches everything.
        backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf() /* Enabled */
            ),
            intArrayOf(
                inputColor,
                outputColor
            )
        )
        setTextColor(theme?.getWhiteColor() ?: whiteColor)
        // Font and size change only when the theme has a small-title font.
        theme?.getFont(theme.globalStyle?.font?.smallTitle)?.let {
            typeface = it.typeface
            textSize = it.size
        }
        setPadding(0,0,0,0)


    }


}
