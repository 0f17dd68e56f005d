package co.lorbemex.android

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.BlendModeCompat
import co.lorbemex.android.libs.FancyButtons.FancyButton
import com.google.android.material.button.MaterialButton

// The Kotlin extension forms of UjetUtils' helpers that the chat screen calls.

fun Drawable.applyColorFilter(color: Int, blendMode: BlendModeCompat) = UjetUtils.applyColorFilter(this, color, blendMode)

fun TextView.applyLocalMessageTextColor(style: UjetStyle) = UjetUtils.applyLocalMessageTextColor(style, this)

fun TextView.applyRemoteMessageTextColor(style: UjetStyle) = UjetUtils.applyRemoteMessageTextColor(style, this)

fun TextView.applyLinkTextColor(style: UjetStyle) = UjetUtils.applyLinkTextColor(style, this)

fun TextView.applyTextTertiary(style: UjetStyle) = UjetUtils.applyTextTertiary(style, this)

fun View.applyViewBackgroundFilter(style: UjetStyle) = UjetUtils.applyViewBackgroundFilter(style, this)

fun View.applyViewBackgroundFilterWithColor(style: UjetStyle, color: Int) =
    UjetUtils.applyViewBackgroundFilterWithColor(style, color, this)

fun ImageView.loadImageOrDefault(url: String?, defaultImageResId: Int, tintColor: Int) =
    UjetUtils.loadImageOrDefault(this, url, defaultImageResId, tintColor, 0, 8)

fun ImageView.loadImageOrHide(url: String?, errorDrawableResId: Int) = UjetUtils.loadImageOrHide(this, url, errorDrawableResId)

fun FancyButton.applyButtonColors(style: UjetStyle) = UjetUtils.applyButtonColors(style, this)

fun MaterialButton.styleMaterialButton(style: UjetStyle) = UjetUtils.styleMaterialButton(style, this)

fun TextView.linkifyText(text: String, linkText: String?) = UjetUtils.linkifyText(this, text, linkText)

fun isWebUrl(url: String): Boolean = UjetUtils.isWebUrl(url)

fun Context.resolve(colorResId: Int): Int = ColorResolver.resolveColor(this, colorResId)
