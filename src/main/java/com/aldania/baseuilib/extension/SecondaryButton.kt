/*
 * A transparent, unpadded button whose text colour and font follow the current theme when one is
 * set. Disabled text uses the theme's adaptive colour or light gray; every other state uses the
 * tertiary colour or the primary resource colour.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import app.theme.getAdaptive2Color
import app.theme.getTertiaryColor
import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class SecondaryButton: AppCompatButton
{
    // Property initializers run before the constructor body, so the theme and fallback colours are
    // ready when it builds the colour list.
    val theme = ThemeProvider.current.value as Theme?
    private val defaultColor = ContextCompat.getColor(context, R.color.lightGray)
    private val primaryColor = ContextCompat.getColor(context, R.color.primary)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val normalColor = theme?.getAdaptive2Color() ?: defaultColor
        val selectColor = theme?.getTertiaryColor() ?: primaryColor

        setBackgroundColor(Color.TRANSPARENT)
        // ColorStateList takes the first matching set: the negated state_enabled matches a
        // disabled button, and the empty set matches all else.
        this.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf()
                ),
                intArrayOf(
                    normalColor,
                    selectColor
                )
            )
        )
        // With no theme, the button keeps its default typeface and text size.
        val font = theme?.let { it.getFont(it.globalStyle?.font?.smallTitle) }
        font?.let {
            this.typeface = it.typeface
            // Assigning textSize treats the font size as scaled pixels.
            this.textSize = it.size
        }

        setPadding(0, 0, 0, 0)
    }
}
