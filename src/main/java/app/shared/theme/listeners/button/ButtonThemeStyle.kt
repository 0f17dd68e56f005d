package app.shared.theme.listeners.button

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes
import com.aldania.themelib.core.ThemeFont

/**
 * One button look: a tinted background shape, the text colour and the font. A null value leaves
 * the button's own value in place.
 */
class ButtonThemeStyle(
    val backgroundColor: ColorStateList? = null,
    @DrawableRes val backgroundDrawable: Int = 0,
    val enableTextColor: Int? = null,
    val enableFont: ThemeFont? = null
)
