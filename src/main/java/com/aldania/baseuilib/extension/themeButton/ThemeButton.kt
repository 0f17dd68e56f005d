package com.aldania.baseuilib.extension.themeButton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.shared.theme.listeners.button.ButtonThemeStyle
import app.shared.theme.listeners.button.ThemeStyleProvider

/**
 * A button drawn in one of the theme's button looks, taken from [service] when the button is
 * attached, so a theme change shows on the next screen.
 */
open class ThemeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    enum class ButtonType {
        RECTANGLE,
        RECTANGLE_SECONDARY,
        ROUND,
        ROUND_SECONDARY,
        TRANSPARENT_ROUND
    }

    var buttonType: ButtonType = ButtonType.RECTANGLE
        set(value) {
            field = value
            applyThemeStyle()
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyThemeStyle()
    }

    fun applyThemeStyle() {
        val provider = service ?: return
        val style = when (buttonType) {
            ButtonType.RECTANGLE -> provider.getRectangleButtonStyle()
            ButtonType.RECTANGLE_SECONDARY -> provider.getRectangleSecondaryButtonStyle()
            ButtonType.ROUND -> provider.getRoundButtonStyle()
            ButtonType.ROUND_SECONDARY -> provider.getRoundSecondaryButtonStyle()
            ButtonType.TRANSPARENT_ROUND -> provider.getTransparentRoundButtonStyle()
        }
        applyStyle(style)
    }

    private fun applyStyle(style: ButtonThemeStyle) {
        if (style.backgroundDrawable != 0) {
            setBackgroundResource(style.backgroundDrawable)
        }
        style.backgroundColor?.let { backgroundTintList = it }
        style.enableTextColor?.let { setTextColor(it) }
        style.enableFont?.let { font ->
            font.getTypeface()?.let { typeface = it }
            textSize = font.getSize()
        }
    }

    companion object {
        /** Set once at application start (GDApplication). */
        @JvmStatic
        var service: ThemeStyleProvider? = null
    }
}
