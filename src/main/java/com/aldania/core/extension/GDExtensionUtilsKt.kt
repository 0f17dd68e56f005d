/*
 * Holds top-level data-binding adapters that apply theme values, colors, fonts, text and listeners
 * to Android views, along with helpers for formatting strings, numbers, dates and phone numbers.
 * Most adapters follow the same steps. They read the current Theme from ThemeProvider and return
 * silently when none is set. They resolve the bound id to a color, font, drawable or pixel count.
 * They then use a `when` on the view's runtime type so that composite input fields get the value
 * on their inner edit text or label. Only two functions touch state outside their arguments: the
 * image binding updates the LottieManager it is given, and navigation reads the global
 * FeatureControlManager. setInputText, setDataTextAttrChanged and getInputText together write and
 * read the inner text of the two composite fields they cover, and the equality check in
 * setInputText keeps that round trip from looping.
 */
@file:JvmName("GDExtensionUtilsKt")
@file:JvmMultifileClass

package com.aldania.core.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.media.Image
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import app.ui.transition.SimpleTextWatcher
import com.app.baseui.widget.ActionableView
import ui.listeners.CheckBoxClickListener
import ui.listeners.CheckBoxTagListener
import app.ui.listeners.FormatFieldFocusListener
import app.startup.LottieResetTask
import app.dashboard.tiles.adapter.TileItemClickListener
import network.gateway.ServerDateInterceptor
import app.core.Logger
import app.core.PhoneFormat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.AmountInputField
import com.aldania.baseuilib.extension.ChangeATMPINInputField
import com.aldania.baseuilib.extension.EditTextWithClear
import com.aldania.baseuilib.extension.EmailInputField
import com.aldania.baseuilib.extension.FormatEditTextWithClear
import com.aldania.baseuilib.extension.GDDialogTitleBar
import com.aldania.baseuilib.extension.GDSearchView
import com.aldania.baseuilib.extension.GDTextView
import com.aldania.baseuilib.extension.GEditAmountField
import com.aldania.baseuilib.extension.GEditDateField
import com.aldania.baseuilib.extension.GEditListField
import com.aldania.baseuilib.extension.GEditPercentField
import com.aldania.baseuilib.extension.GEditTextField
import com.aldania.baseuilib.extension.LabelGoneTextInputField
import com.aldania.baseuilib.extension.TextInputField
import com.aldania.baseuilib.extension.VerifyTextInputField
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.app.GDApplication
import com.aldania.core.features.eligibility.data.EligibilityPreRequestActionType
import com.aldania.core.managers.LottieManager
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.managers.featurecontrol.app.CommonDialogErrorListener
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.theme.ThemeImageDrawableListener
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.featuremanagement.data.Eligibility
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Rotates the bitmap by `rotation` degrees, then mirrors it, and returns the result. The receiver
 * is recycled whenever a different bitmap comes back, so callers must drop their reference to it
 * and use only the return value.
 */
fun Bitmap.rotateAndFlipBitmap(
    rotation: Int,
    horizontalFlip: Boolean,
    verticalFlip: Boolean
): Bitmap {
    val matrix = Matrix()

    // Rotation is applied before the scale, so the flip acts on the already rotated image. With
    // rotation 90 and horizontalFlip true, the picture is turned first and then mirrored left to
    // right in its new orientation.
    matrix.postRotate(rotation.toFloat())

    // A factor of -1 mirrors along that axis and 1 leaves it alone. createBitmap places the
    // transformed bounds at the origin of the new bitmap, so the negative scale does not push
    // pixels outside it.
    val scaleX: Float = (if (horizontalFlip) -1 else 1).toFloat()
    val scaleY: Float = (if (verticalFlip) -1 else 1).toFloat()

    matrix.postScale(scaleX, scaleY)
    // The final true enables filtering, which smooths pixels when the rotation is not a multiple
    // of 90 degrees.
    val processedBitmap = Bitmap.createBitmap(
        this, 0, 0, width, height, matrix, true
    )
    // createBitmap can return the same object when nothing changes, for example rotation 0 with no
    // flips on an immutable source. Recycling it in that case would destroy the bitmap being
    // returned.
    if (processedBitmap != this) {
        recycle()
    }

    return processedBitmap
}

/**
 * Parses a color string such as "#FF0000" and applies it to a TextInputField's bottom label; other
 * views are ignored. A string Color.parseColor cannot read throws IllegalArgumentException.
 */
@BindingAdapter("bindBottomLabelTextColor")
fun setBottomLabelTextColor(view: View, color: String) {
    when (view) {
        is TextInputField -> view.mBottomLabelText.setTextColor(Color.parseColor(color))
        else ->{}
    }
}

/**
 * Applies the theme font's typeface and size to a TextInputField's bottom label. Nothing changes
 * when there is no current theme or no font for fontId.
 */
@BindingAdapter("applyBottomLabelFont")
fun applyBottomLabelFont(view: View, fontId: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val font = theme.getFont(fontId)
    if (font != null) {
        when (view) {
            is TextInputField -> {
                view.mBottomLabelText.typeface = font.getTypeface()
                view.mBottomLabelText.textSize = font.getSize()
            }

            else -> {}
        }

    }
}

/**
 * The `when` has no else branch, so views of other types are left untouched. For the two composite
 * fields only the bottom text view is restyled, not the text the user types.
 */
@BindingAdapter("applyEditTextFont")
fun applyEditTextFont(view: View, fontId: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val font = theme.getFont(fontId)
    if (font != null) {
        when (view) {
            is AppCompatEditText -> {
                view.typeface = font.getTypeface()
                view.textSize = font.getSize()
            }

            is EditText -> {
                view.typeface = font.getTypeface()
                view.textSize = font.getSize()
            }

            is VerifyTextInputField -> {
                view.bottomTextView.typeface = font.getTypeface()
                view.bottomTextView.textSize = font.getSize()
            }

            is TextInputField -> {
                view.bottomTextView.typeface = font.getTypeface()
                view.bottomTextView.textSize = font.getSize()
            }

        }
    }
}

@BindingAdapter("app:setCheckBoxBackgroundResource")
fun setCheckBoxBackgroundResource(view: CheckBox, res: Int) {
    view.setBackgroundResource(res)
}

/**
 * A false value does nothing, so binding false never gives focus back. Composite fields keep focus
 * on their inner originEditText, which is why that child is checked and cleared instead of the
 * wrapper.
 */
@BindingAdapter("clearFocus")
fun clearFocusIfRequested(view: View, clearFocus: Boolean) {
    if (clearFocus) {
        when(view) {
            is  LabelGoneTextInputField -> {
                if(view.originEditText.hasFocus()){
                    view.originEditText.clearFocus()
                }
            }
            is VerifyTextInputField -> {
                if(view.originEditText.hasFocus()){
                    view.originEditText.clearFocus()
                }
            }
            else -> {
                if(view.hasFocus()){
                    view.clearFocus()
                }
            }
        }
    }
}

/**
 * Applies the theme color under the bound PorterDuff mode. An ImageView gets a color filter on its
 * image, and an EditText gets the filter on its background drawable; an EditText without a
 * background is skipped.
 */
@BindingAdapter("applyThemeColorFilter", "mode")
fun applyThemeColorFilter(view: View, colorFilterId: Any?, mode: PorterDuff.Mode) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val color = theme.getColor(colorFilterId)
    if (color != null) {
        val colorInt: Int = color.toInt()
        when (view) {
            is ImageView -> {
                view.setColorFilter(colorInt, mode)
            }

            is EditText -> {
                val background = view.background
                if (background != null) {
                    background.setColorFilter(colorInt, mode)
                    view.setBackground(background)
                }
            }

            else -> {

            }
        }
    }
}

/**
 * Writes only when the new text differs from what the inner edit text already holds. An
 * unconditional setText would move the cursor to the start and fire the watcher added by
 * setDataTextAttrChanged, which reports the change back to the binding; the equality check stops
 * that loop. Other view types are ignored.
 */
@BindingAdapter("app:setInputText")
fun setInputText(view: View, text:String){
    when {
        view is VerifyTextInputField -> {
            if(text != view.originEditText.getText().toString()){
                view.originEditText.setText(text)
            }
        }
        view is LabelGoneTextInputField -> {
            if(text != view.originEditText.getText().toString()){
                view.originEditText.setText(text)
            }
        }
    }

}

/**
 * The inverse half of the two-way binding. Every completed edit of the inner edit text calls
 * onChange so data binding can read the current text back; views other than the two composite
 * fields get no watcher.
 */
@BindingAdapter(value = ["app:setInputTextAttrChanged"], requireAll = false)
fun setDataTextAttrChanged(view: View,inverseBindingListener: InverseBindingListener) {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            inverseBindingListener.onChange()
        }
    }

    when (view){
        is LabelGoneTextInputField -> {
            view.originEditText.addTextChangedListener(textWatcher)
        }
        is VerifyTextInputField -> {
            view.originEditText.addTextChangedListener(textWatcher)
        }

        else -> {}


    }

}

/**
 * Forwards the flag to four field types, each of which decides what it changes; other views ignore
 * it.
 */
@BindingAdapter("defaultLabelOnLostFocus")
fun applyDefaultLabelOnLostFocus(view: View, defaultLabelOnLostFocus: Boolean) {
    when (view) {
        is GEditAmountField -> view.setDefaultLabelOnLostFocus(defaultLabelOnLostFocus)
        is GEditDateField -> view.setDefaultLabelOnLostFocus(defaultLabelOnLostFocus)
        is GEditTextField -> view.setDefaultLabelOnLostFocus(defaultLabelOnLostFocus)
        is GEditPercentField -> view.setDefaultLabelOnLostFocus(defaultLabelOnLostFocus)
        else -> {}
    }
}

/**
 * Loads only when the view, uri and context are all present. Both the memory and disk caches are
 * skipped, so a file rewritten under the same URI is read again instead of an older cached copy
 * being shown.
 */
@BindingAdapter("loadUriToShapeImage","loadUriToShapeContext")
fun loadUriIntoImage(imageView: ShapeableImageView?, uri: Uri?,context: Context?) {
    if(imageView != null && uri != null && context != null){
        Glide.with(context)
            .load(uri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }

}


/**
 * Only EditTextWithClear and GDSearchView receive the listener; any other view is left unchanged.
 */
@BindingAdapter("setEditorActionListener")
fun setEditorActionListener(editText: View, listener: TextView.OnEditorActionListener) {
      if(editText is  EditTextWithClear){
          editText.setOnEditorActionListener(listener)
      }else if(editText is  GDSearchView){
          editText.setOnEditorActionListener(listener)
      }
}

/**
 * Adds live validation to a formatted field. On each text change the optional callback runs first,
 * and then the error tip is hidden if checkRule passes; typing never shows the tip, it only hides
 * it. The focus listener replaces any focus listener already set on the field.
 */
fun FormatEditTextWithClear.bindFormatFieldValidation(
    checkRule: () -> Boolean,
    errorTip: View,
    callback: (() -> Unit)?
) {
    this.addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            callback?.invoke()
            if (checkRule()) {
                errorTip.visibility = View.GONE
            }
        }
    })

    this.onFocusChangeListener = FormatFieldFocusListener(this, checkRule, errorTip)
}

/**
 * The first matching type wins, so a view that is both a TextView and one of the later types takes
 * the TextView branch.
 */
@BindingAdapter("android:setHintText")
fun setHintText(view: View, newValue: String) {
    when (view) {
        is TextView -> view.hint = newValue
        is GEditTextField -> view.setHint(newValue)
        is TextInputLayout -> view.hint = newValue
        else -> (view as AmountInputField).setHint(newValue)
    }
}

/**
 * A null drawable leaves every view unchanged. Plain text views receive it as their right-hand
 * compound drawable through setCompoundDrawables, which draws with the drawable's own bounds, so
 * those bounds must already be set for it to appear.
 */
@BindingAdapter("setEndIconDrawable")
fun setEndIconDrawable(view: View, drawable: Drawable?) {
    when {
        view is VerifyTextInputField -> {
            drawable?.let {
                view.setEditIconImage(it)
            }
        }

        view is FormatEditTextWithClear -> {
            drawable?.let {
                view.setClearIconDrawable(it)
            }
        }

        view is EditTextWithClear -> {
            drawable?.let {
                view.setClearIconDrawable(it)
            }
        }

        view is AppCompatTextView -> {
            drawable?.let {
                view.setCompoundDrawables(null, null, it, null)
            }
        }

        view is EditText -> {
            drawable?.let {
                view.setCompoundDrawables(null, null, it, null)
            }
        }

        else -> {}
    }
}

@BindingAdapter("app:setImageResourceId")
fun setImageResourceFromId(imageView: ImageView, resourceId: Int) {
    imageView.setImageResource(resourceId)
}

@BindingAdapter("app:setImageResource")
fun setImageResourceFromRes(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}
/**
 * For composite fields both the wrapper and the inner originEditText are switched, because
 * disabling a parent does not disable its children. VerifyTextInputField also turns its edit-icon
 * click on or off.
 */
@BindingAdapter("app:setViewEnabled")
fun setViewEnabled(view: View, enabled: Boolean) {
    when(view){
        is LabelGoneTextInputField -> {
            view.originEditText.isEnabled = enabled
            view.isEnabled = enabled
        }
        is VerifyTextInputField -> {
            view.originEditText.isEnabled = enabled
            view.setEditClickEnable(enabled)
            view.isEnabled = enabled
        }
        else -> {
            view.isEnabled = enabled
        }
    }

}

/**
 * The Double is truncated to whole pixels, so 48.9 becomes 48. The view must already have layout
 * params; they are changed in place, and requestLayout makes the parent measure again.
 */
@BindingAdapter("app:setViewHeight")
fun setViewHeight(view: View, newHeight: Double) {
    val params = view.layoutParams
    params.height = newHeight.toInt()
    view.requestLayout()
}

/**
 * Works like setViewHeight but for width. The values -1 and -2 become MATCH_PARENT and
 * WRAP_CONTENT, because those constants have exactly those int values.
 */
@BindingAdapter("app:setViewWidth")
fun setViewWidth(view: View, newWidth: Double) {
    val params = view.layoutParams
    params.width = newWidth.toInt()
    view.requestLayout()
}

/**
 * GEditTextField receives the color for its right-side drawable. An ImageView gets a one-color
 * tint list, which tints the image the same way in every state.
 */
@BindingAdapter("applyThemeTint")
fun applyThemeTint(view: View, tintId: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val color = theme.getColor(tintId)
    if (color != null) {
        color.toInt()
        when (view) {
            is GEditTextField -> view.setRightDrawableColorId(color.toInt())
            is ImageView -> view.setImageTintList(ColorStateList.valueOf(color.toInt()))
            else -> {}
        }
    }
}

@BindingAdapter("setViewSelected")
fun setViewSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * listenTag chooses the hook: "click" installs a click listener and "change" installs a
 * checked-change listener. Any other value attaches nothing. Both listener types receive the
 * checkbox and the two tags.
 */
@BindingAdapter("checkTag", "unCheckTag","app:listenTag")
fun bindCheckBoxListener(
    checkBox: CheckBox,
    checkTag: String,
    unCheckTag: String,
    listenTag: String
) {
    when (listenTag) {
        "click" -> checkBox.setOnClickListener(CheckBoxClickListener(checkBox,checkTag,unCheckTag))
        "change" -> checkBox.setOnCheckedChangeListener(CheckBoxTagListener(checkBox,checkTag,unCheckTag))
    }
}

/**
 * Returns at once for a null or blank string. Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and
 * a set of color names, and throws IllegalArgumentException for anything else. GEditListField
 * receives the raw string instead of a parsed int.
 */
@BindingAdapter("setTextColorFromString")
fun setTextColorFromString(view: View, color: String?) {
    if (color.isNullOrBlank()) return

    when (view) {
        is TextView -> view.setTextColor(Color.parseColor(color))
        is LabelGoneTextInputField -> view.originEditText.setTextColor(Color.parseColor(color))
        is VerifyTextInputField -> view.originEditText.setTextColor(Color.parseColor(color))
        is GEditTextField -> view.setTextColor(Color.parseColor(color))
        is GEditAmountField -> view.setTextColor(Color.parseColor(color))
        is AmountInputField -> view.setTextColor(Color.parseColor(color))
        is ChangeATMPINInputField -> view.setTextColor(Color.parseColor(color))
        is AppCompatTextView -> view.setTextColor(Color.parseColor(color))
        is GDDialogTitleBar -> view.setTextColor(Color.parseColor(color))
        is TextInputField -> view.originEditText.setTextColor(Color.parseColor(color))
        is TransactionIconView -> view.setTextColor(Color.parseColor(color))
        is GEditListField -> view.setLabelColor(color)
        is GEditPercentField -> view.setTextColor(Color.parseColor(color))
        is GEditDateField -> view.setTextColor(Color.parseColor(color))
    }
}

// Colors given as #RRGGBBAA are reordered to #AARRGGBB before parsing.
@BindingAdapter("setHintColorFromString")
fun setHintColorFromString(view: View, color: String) {
    // Example: "#11223344" has nine characters, so colorStr is "11223344"; its last two characters
    // "44" move to the front and "#44112233" is parsed. A string of any other length, such as
    // "#112233", goes straight to Color.parseColor. Every branch below repeats this step except
    // GEditListField, which receives the raw string.
    if (view is AppCompatEditText) {
        var colorInt: Int
        colorInt = if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }
        view.setHintTextColor(colorInt)
    } else if (view is GEditTextField) {
        val colorInt: Int =if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }
        view.setTextHintColor(colorInt)
    } else if (view is TextInputLayout) {
        val colorInt: Int =if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }

        try {
            // The private field focusedTextColor is replaced through reflection, and the private
            // updateLabelState(true) is then called so the label redraws with the new color. If
            // either member cannot be found or accessed, the exception is printed and the label
            // keeps its previous color.
            val field = TextInputLayout::class.java.getDeclaredField("focusedTextColor")
            field.isAccessible = true
            // A state list holding one empty state set matches every view state, so this list
            // returns colorInt whatever state the layout is in.
            val states = arrayOfNulls<IntArray>(1)
            states[0] = IntArray(0)
            val colors = IntArray(1)
            colors[0] = colorInt
            val myList = ColorStateList(states, colors)
            field[view] = myList
            val method =
                TextInputLayout::class.java.getDeclaredMethod("updateLabelState", Boolean::class.javaPrimitiveType)
            method.isAccessible = true
            method.invoke(view, true)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } else if (view is TextInputEditText) {
        val colorInt: Int =if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }
        view.setHintTextColor(colorInt)
    }else if(view is AmountInputField){
        val colorInt: Int =if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }
        view.setHintTextColor(colorInt)
    }
    else if(view is TextInputField){
        val colorInt: Int =if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }
        view.setTextHintColor(colorInt)
    }else if (view is EditText) {
        val colorInt: Int =if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }
        view.setHintTextColor(colorInt)
    }else if (view is GEditListField){
        view.setHintColor(color)
    }else if (view is GEditDateField){
        val colorInt: Int =if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }
        view.setHintColor(colorInt)
    }else if(view is GEditPercentField){
        val colorInt: Int =if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }
        view.setHintColor(colorInt)
    }else if (view is GEditAmountField){
        val colorInt: Int =if (color.indexOf("#") == 0 && color.length == 9) {
            val colorStr = color.substring(1)
            Color.parseColor("#"+colorStr.substring(6, colorStr.length)+colorStr.substring(0, 6))
        } else {
            Color.parseColor(color)
        }
        view.setHintColor(colorInt)
    }
}

/**
 * Only a TextInputField's top label takes the color; every other view ignores it.
 */
@BindingAdapter("applyTopLabelTextColor")
fun applyTopLabelTextColor(view: View, topLabelTextColor: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val color = theme.getColor(topLabelTextColor)
    if (color != null) {
        color.toInt()
        when (view) {
            is TextInputField -> view.mTopLabelText.setTextColor(color.toInt())
            else -> {}
        }
    }
}

/**
 * Groups a card number by its length: 9 becomes 3-3-3, 12 becomes 4-4-4, 16 becomes 4-4-4-4 and 17
 * becomes 3-4-3-4-3. Null or empty input gives "", and any other length is returned unchanged.
 * Example: "1234567812345678" becomes "1234 5678 1234 5678".
 */
fun getFormatCardNumber( cardNumber: String?): String {
    if (cardNumber == null || cardNumber.isEmpty()) {
        return ""
    }
    val formatType = arrayOf(
        intArrayOf(3, 4, 3, 4, 3),
        intArrayOf(3, 3, 3),
        intArrayOf(4, 4, 4),
        intArrayOf(4, 4, 4, 4),
    )
    val formatBuilder = StringBuilder()
    val length = cardNumber.length
    val arr: IntArray
    when (length) {
        9 -> {
            arr = formatType[1]
        }

        12 -> {
            arr = formatType[2]
        }

        16 -> {
            arr = formatType[3]
        }

        17 -> {
            arr = formatType[0]
        }

        else -> {
            return cardNumber
        }
    }
    var idx = 0
    // The group sizes in each pattern add up to the length that selects it, so substring never
    // runs past the end. A space goes between groups but not after the last one.
    for (i in arr.indices) {
        val nGroup = cardNumber.substring(idx, idx + arr[i])
        formatBuilder.append(nGroup)
        if (i != arr.size - 1) {
            formatBuilder.append(" ")
        }
        idx += arr[i]
    }
    return formatBuilder.toString()
}

/**
 * Top-label counterpart of applyBottomLabelFont; only TextInputField is affected.
 */
@BindingAdapter("applyTopLabelFont")
fun applyTopLabelFont(view: View, fontId: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val font = theme.getFont(fontId)
    if (font != null) {
        when (view) {
            is TextInputField -> {
                view.mTopLabelText.typeface = font.getTypeface()
                view.mTopLabelText.textSize = font.getSize()
            }

            else -> {}
        }
    }
}

/**
 * Uppercases only the first character, and only when it is lowercase, leaving the rest as is. An
 * empty string, or one that starts with any other character, is returned unchanged.
 */
fun String.capitalizeFirstLetter(locale: Locale): String {
    if (isNotEmpty()) {
        val c = this[0]
        if (c.isLowerCase()) {
            val result = StringBuilder()
            // The title-case form is used when it differs from the upper-case form, as with the
            // digraph 'ǆ', whose title case 'ǅ' differs from 'Ǆ'. Otherwise the first character is
            // uppercased with the given locale, so under a Turkish locale 'i' becomes 'İ'.
            val upper = c.titlecaseChar()
            if (upper != c.uppercaseChar()) result.append(upper) else result.append(
                substring(0, 1).uppercase(locale)
            )
            result.append(substring(1))
            return result.toString()
        }
    }
    return this
}

/**
 * The theme drawable is set as the background first, even when it is null, which clears any
 * earlier background. If the same id also resolves to a color, the color wins: a CardView uses its
 * card color, EmailInputField colors its inner edit text, and other views call setBackgroundColor,
 * replacing the drawable just set.
 */
@BindingAdapter("applyThemeBackground")
fun applyThemeBackground(view: View, themeId: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val drawable = theme.getDrawable(themeId)
    view.background = drawable?.getDrawable()
    val color = theme.getColor(themeId)
    if (color != null) {
        val colorInt: Int = color.toInt()
        when (view) {
            is CardView -> {
                view.setCardBackgroundColor(colorInt)
            }

            is EmailInputField -> {
                view.mEditTextView.setBackgroundColor(colorInt)
            }

            else -> {
                view.setBackgroundColor(colorInt)
            }
        }
    }
}

/**
 * The theme color becomes a one-color ColorStateList, applied by type. It sets the text color of
 * EmailInputField's inner edit text, the password toggle tint of a TextInputLayout, and the
 * background tint of the edit-text types.
 */
@BindingAdapter("applyThemeBackgroundTint")
fun applyThemeBackgroundTint(view: View, tintId: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val color = theme.getColor(tintId)
    if (color != null) {
        val colorList = ColorStateList.valueOf(color.toInt())
        when (view) {
            is EmailInputField -> {
                view.mEditTextView.setTextColor(colorList)
            }

            is TextInputLayout -> {
                view.setPasswordVisibilityToggleTintList(colorList)
            }

            is AppCompatEditText -> {
                ViewCompat.setBackgroundTintList(view, colorList)
            }

            is TextInputEditText -> {
                ViewCompat.setBackgroundTintList(view, colorList)
            }

            is TextInputField -> {
                view.mEditTextView.backgroundTintList = colorList
            }

            is FormatEditTextWithClear -> {
                view.setBackgroundTintList(colorList)
            }

            else -> {}
        }
    }
}

/**
 * Applies the theme font's typeface and size, and composite fields pass them to their inner edit
 * text. `when` takes the first type that matches, so a view is styled by the earliest branch it
 * fits, and a new subtype must go above any supertype it extends.
 */
@BindingAdapter("applyThemeFont")
fun applyThemeFont(view: View, fontId: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val font = theme.getFont(fontId)
    if (font != null) {
        when (view) {
            is TextView -> {
                view.typeface = font.getTypeface()
                // Setting textSize through the property treats the value as scaled pixels (sp), so
                // font.getSize() is read as sp in these branches.
                view.textSize = font.getSize()
            }

            is TextInputEditText -> {
                view.typeface = font.getTypeface()
                view.textSize = font.getSize()
            }

            is EmailInputField -> {
                view.mEditTextView.typeface = font.getTypeface()
                view.mEditTextView.textSize = font.getSize()
            }

            is LabelGoneTextInputField -> {
                view.originEditText.typeface = font.getTypeface()
                view.originEditText.textSize = font.getSize()
            }

            is AppCompatEditText -> {
                view.typeface = font.getTypeface()
                view.textSize = font.getSize()
            }

            is EditText -> {
                view.typeface = font.getTypeface()
                view.textSize = font.getSize()
            }

            is VerifyTextInputField -> {
                view.originEditText.typeface = font.getTypeface()
                view.originEditText.textSize = font.getSize()
            }

            is TransactionIconView ->{
                view.setTypeFace(font.getTypeface())
                view.setTextSize(font.getSize())
            }

            is GEditListField ->{
                view.setTypeface(font.getTypeface())
                view.setTextSize(font.getSize())
            }

            is GEditDateField ->{
                view.setTypeface(font.getTypeface())
                view.setTextSize(font.getSize())
            }
            is GEditAmountField ->{
                view.setTypeface(font.getTypeface())
                view.setEditTextSize(font.getSize())
            }
            is GDTextView ->{
                view.setTypeface(font.getTypeface())
                view.setTextSize(font.getSize())
            }
            is AppCompatButton ->{
                view.setTypeface(font.getTypeface())
                view.textSize = font.getSize()
            }
            is AmountInputField ->{
                view.mEditTextView.setTypeface(font.getTypeface())
                view.mEditTextView.setTextSize(font.getSize())
            }
            is AppCompatTextView ->{
                view.setTypeface(font.getTypeface())
                view.textSize = font.getSize()
            }
            is ThemeButton ->{
                view.setTypeface(font.getTypeface())
                view.textSize = font.getSize()
            }
            else -> {}
        }
    }
}

/**
 * Keeps only ASCII digits 0 to 9, so "(555) 123-4567" becomes "5551234567".
 */
fun String.removeNonDigits(): String {
    return "[^0-9]".toRegex().replace(this, "")
}

/**
 * Applies the theme font to field labels. TextInputLayout receives only the typeface, because its
 * size is not set here.
 */
@BindingAdapter("applyLabelFont")
fun applyLabelFont(view: View, labelFontId: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val font = theme.getFont(labelFontId)
    if (font != null) {
        when (view) {
            is GEditListField -> {
                view.setLabelTypeface(font.getTypeface())
                view.setLabelTextSize(font.getSize())
            }

            is GEditDateField -> {
                view.setLabelTypeface(font.getTypeface())
                view.setLabelTextSize(font.getSize())
            }

            is GEditAmountField -> {
                view.setLabelTypeface(font.getTypeface())
                view.setLabelTextSize(font.getSize())
            }

            is TextInputField -> {
                view.setTypeface(font.getTypeface())
                view.setTextSize(font.getSize())
            }
            is TextInputLayout ->{
                view.setTypeface(font.getTypeface())
            }
            is GEditTextField ->{
                view.setTypeface(font.getTypeface())
                view.setTextSize(font.getSize())
            }
            is FormatEditTextWithClear -> {
                view.setTypeface(font.getTypeface())
                view.setTextSize(font.getSize())
            }
            else -> {}
        }
    }
}

/**
 * Binds a theme image to a view. For a LottieAnimationView with a non-blank animation name, it
 * plays the animation and, when a manager is given, marks loading and schedules one reset. For any
 * other ImageView it shows the theme drawable, if there is one. A missing theme or drawable does
 * nothing.
 */
fun themeImageDrawableBinding(view: View, drawableId: Any?, manager: LottieManager?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val drawable = theme.getDrawable(drawableId)
    if (drawable != null) {
        if (view is LottieAnimationView) {
            if (!drawable.getAnimation().isNullOrBlank()) {
                view.setAnimation(drawable.getAnimation())
                view.playAnimation()
                if (manager != null) {
                    var isLoading = false
                    // The counter goes up on every animated bind, and loading becomes true once
                    // the new count is above zero, for example going from 0 to 1. isAnimating is
                    // written only when its value actually changes, which avoids repeated writes
                    // of the same value.
                    if (++manager.counter > 0) {
                        isLoading = true
                    }
                    if (manager.isAnimating.value != isLoading) {
                        manager.isAnimating.value = isLoading
                    }
                    // schedule a single reset of the loading state
                    if (!manager.isTracking) {
                        manager.isTracking = true
                        Handler().postDelayed(LottieResetTask(manager), 4000L)
                    }
                }
                // The animator listener receives the same manager, which may be null.
                view.addAnimatorListener(ThemeImageDrawableListener(manager))
            }
        } else if (view is ImageView && drawable.getDrawable() != null) {
            // clipToOutline makes the picture follow the view's outline, so a rounded background
            // shape also rounds the image.
            view.clipToOutline = true
            view.setImageDrawable(drawable.getDrawable())
        }
    }
}

/**
 * Runs the view's action when performAction is true or a listener is supplied. A view that is not
 * an ActionableView, or a false flag with no listener, leaves the view untouched. With
 * performAction true and no listener, performAction receives null.
 */
fun bindViewAction(view: View, performAction: Boolean?, listener: ActionableView.OnActionListener?) {
    if (view is ActionableView && (performAction == true || listener != null)) {
        view.performAction(listener)
    }
}

/**
 * Builds the path of a file named "avatar" in the app's private files directory; nothing here
 * checks that the file exists.
 */
fun Context.getAvatarFilePath(): String {
    return filesDir.absolutePath + File.separator + "avatar"
}

/**
 * Sets the height to the screen width divided by the theme value, so a 1080-pixel-wide screen with
 * 1.5 gives 720. A value of zero returns early, because Float division by zero would give
 * Infinity. The full display width is used, not the parent's width.
 */
@BindingAdapter("applyAspectRatioHeight")
fun applyAspectRatioHeight(view: View, ratio: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val height = theme.getFloat(ratio) ?: return
    if (height == 0f) return

    val screenWidth = view.context.resources.displayMetrics.widthPixels
    val newHeight = screenWidth / height
    val params = view.layoutParams
    params.height = newHeight.toInt()
    view.requestLayout()

}
/**
 * One theme value is used for all four margins and truncated to whole pixels. The view's layout
 * params must be MarginLayoutParams, which is what the standard layouts supply.
 */
@BindingAdapter("applyThemeMargins")
fun applyThemeMargins(v: View, themeMargin: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val marginValue = theme.getPixelCount(themeMargin)
    if (marginValue != null) {
        val value = marginValue.toFloat()

        val params = v.layoutParams as ViewGroup.MarginLayoutParams

        params.apply {
            // 批量设置所有边距
            topMargin = value.toInt()
            bottomMargin = value.toInt()

            leftMargin = value.toInt()

            rightMargin = value.toInt()
        }

        // 更新布局参数
        v.layoutParams = params
        v.requestLayout()
    }
}
@BindingAdapter(
    value = [
        "applyThemeTopMargin",
        "applyThemeBottomMargin",
        "applyThemeLeftMargin",
        "applyThemeRightMargin",
        "applyThemeWidth",
        "applyThemeHeight"
    ],
    requireAll = false
)
/**
 * With requireAll false, data binding passes null for any attribute the layout does not set. Each
 * margin or size changes only when its pixel-count lookup returns a value, so binding only
 * applyThemeWidth changes only the width.
 */
fun applyThemeLayoutParams(
    v: View,
    topMarginId: Any?,
    bottomMarginId: Any?,
    leftMarginId: Any?,
    rightMarginId: Any?,
    widthId: Any?,
    heightId: Any?
) {
    val theme = ThemeProvider.current.value as Theme? ?: return

    // 提取动态值
    val topMargin = theme.getPixelCount(topMarginId)
    val bottomMargin = theme.getPixelCount(bottomMarginId)
    val leftMargin = theme.getPixelCount(leftMarginId)
    val rightMargin = theme.getPixelCount(rightMarginId)
    val width = theme.getPixelCount(widthId)
    val height = theme.getPixelCount(heightId)

    val params = v.layoutParams as ViewGroup.MarginLayoutParams

    // 设置边距和尺寸
    params.apply {
        topMargin?.let { this.topMargin = it.toFloat().toInt() }
        bottomMargin?.let { this.bottomMargin = it.toFloat().toInt() }
        leftMargin?.let { this.leftMargin = it.toFloat().toInt() }
        rightMargin?.let { this.rightMargin = it.toFloat().toInt() }
        width?.let { this.width = it.toFloat().toInt() }
        height?.let { this.height = it.toFloat().toInt() }
    }

    // 更新布局参数
    v.layoutParams = params
    v.requestLayout()
}

/**
 * Types with an inner editor color that editor, and a TextInputLayout takes the color as its
 * default hint color. Because TextView is tested first, any TextView subclass is colored by that
 * first branch.
 */
@BindingAdapter("applyThemeTextColor")
fun applyThemeTextColor(view: View, textColor: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val color = theme.getColor(textColor)
    if (color != null) {
        color.toInt()
        when (view) {
            is TextView-> view.setTextColor(color.toInt())
            is AppCompatEditText->view.setTextColor(color.toInt())
            is GEditTextField-> view.setTextColor(color.toInt())
            is TextInputEditText-> view.setTextColor(color.toInt())
            is TextInputLayout -> view.setDefaultHintTextColor(ColorStateList.valueOf(color.toInt()))
            is EmailInputField -> view.mEditTextView.setTextColor(color.toInt())
            is AmountInputField -> view.setTextColor(color.toInt())
            is EditText -> view.setTextColor(color.toInt())
            is GEditDateField -> view.setTextColor(color.toInt())
            is GEditPercentField -> view.setTextColor(color.toInt())
            is GEditAmountField -> view.setTextColor(color.toInt())
            is LabelGoneTextInputField -> view.mEditTextView.setTextColor(color.toInt())
            is TransactionIconView -> view.setTextColor(color.toInt())
            is VerifyTextInputField -> view.originEditText.setTextColor(color.toInt())
            is AppCompatTextView -> view.setTextColor(color.toInt())
            is GEditListField -> view.setTextColor(color.toInt())
            else -> {}
        }
    }
}
/**
 * GEditListField and GEditTextField take the color for both hint and label; every other type
 * changes only its hint color.
 */
@BindingAdapter("applyThemeHintColor")
fun applyThemeHintColor(view: View, hintColor: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    val color = theme.getColor(hintColor)
    if (color != null) {
        val highlightColor = color.toInt()
        color.toInt()

        when (view) {
            is TextView -> view.setHintTextColor(highlightColor)
            is AppCompatEditText -> view.setHintTextColor(highlightColor)
            is TextInputEditText -> view.setHintTextColor(highlightColor)
            is TextInputField -> view.setTextHintColor(color.toInt())
            is AmountInputField -> view.setHintTextColor(color.toInt())
            is GEditAmountField -> view.setHintColor(color.toInt())
            is EditText -> view.setHintTextColor(color.toInt())
            is GEditListField -> {
                view.setHintColorId(color.toInt())
                view.setLabelColorId(color.toInt())
            }
            is GEditTextField -> {
                view.setTextHintColor(color.toInt())
                view.setLabelColor(color.toInt())
            }
            is GEditDateField -> view.setHintColor(color.toInt())
        }
    }
}

/**
 * Formats with two decimals and thousands grouping: 1234.5 gives "$1,234.50" and -1234.5 gives
 * "-$1,234.50". Separators come from the default locale's symbols. DecimalFormat rounds half-even
 * by default, so 0.125 gives "$0.12".
 */
fun formatCurrency(value: Double): String {
    val formater = DecimalFormat("###,##0.00")
    formater.negativePrefix = "-\$"
    formater.negativeSuffix = ""
    formater.positivePrefix = "$"
    formater.positiveSuffix = ""
    return formater.format(value)
}

/**
 * Groups thousands with no decimals, so 1234567 gives "1,234,567"; the separator follows the
 * default locale.
 */
fun formatIntWithCommas(value: Int): String {
    val formatter = DecimalFormat("###,##0")
    return formatter.format(value)
}

/**
 * Parses with US locale symbols, so month and day names must be in English, and returns null
 * instead of throwing on any failure. SimpleDateFormat is lenient by default, so a month of 13
 * rolls over into the next year rather than failing.
 */
fun String.parseDate(pattern: String): Date? {
    val sdf = SimpleDateFormat(pattern, Locale.US)
    var result: Date? = null
    try {
        result = sdf.parse(this)
    } catch (ignored: Exception) {
    }

    return result
}

/**
 * True when input contains at least one of the parts. Null input, or no parts at all, gives false,
 * and an empty part matches any non-null input.
 */
inline fun containsAny(input: String?, ignoreCase: Boolean, vararg contentParts: String): Boolean {
    return if (input != null) {
        contentParts.any { input.contains(it, ignoreCase) }
    } else {
        false
    }

}

/**
 * Read side paired with setInputText: returns the inner edit text of the two composite fields, and
 * "" for any other view.
 */
fun getInputText(view: View): String {
    return when (view) {
        is VerifyTextInputField -> view.originEditText.getText().toString()
        is LabelGoneTextInputField -> view.originEditText.getText().toString()
        else -> ""
    }
}

/**
 * Formats as MM/dd/yyyy in the America/Los_Angeles zone, whatever the device zone is, so an
 * instant at 03:00 UTC shows the previous day. The Calendar only supplies the zone; setting it on
 * the formatter is what changes the output.
 */
fun Date.formatPacificDate(): String {
    val cal = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
    cal.time = this
    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    sdf.timeZone = cal.timeZone
    return sdf.format(cal.time)
}

/**
 * Only input with exactly ten digits is formatted; empty input gives "" and any other digit count
 * returns the original string. "555.123.4567" yields the groups "555", "123" and "4567".
 * PARENTHESIS uses its own format string, and every other PhoneFormat value uses DASH's format
 * string.
 */
fun String.formatPhoneNumber(type: PhoneFormat = PhoneFormat.PARENTHESIS): String {
    if(this == ""){return  ""}
    val onlyDigits = this.removeNonDigits()
    if (onlyDigits.length != 10) return  this
    return when (type) {
        PhoneFormat.PARENTHESIS -> String.format(
            Locale.US,
            type.formatString,
            onlyDigits.substring(0, 3),
            onlyDigits.substring(3, 6),
            onlyDigits.substring(6, 10)
        )

        else -> String.format(
            Locale.US,
            PhoneFormat.DASH.formatString,
            onlyDigits.substring(0, 3),
            onlyDigits.substring(3, 6),
            onlyDigits.substring(6, 10)
        )
    }
}

/**
 * Shows only the last three digits, so "(555) 123-4567" becomes "(***) ***-*567". The mask has the
 * same shape whatever the number's length, and input with three or fewer digits is returned
 * unchanged and unmasked.
 */
fun String.maskPhoneNumber(): String {
    if(this == ""){return  ""}
    val onlyDigits = this.digitsOnly()
    if (onlyDigits.length <= 3) return  this
    val lastThree = onlyDigits.substring(onlyDigits.length - 3, onlyDigits.length)
    return "(***) ***-*" + lastThree
}

fun String.extractDigits(): String {
    return replace("[^0-9]".toRegex(), "")
}

/**
 * "+1 (555) 123-4567" has eleven digits starting with 1, so the 1 is dropped and "5551234567" is
 * returned. Any result that is not exactly ten digits gives "".
 */
fun String.normalizePhoneNumber(): String {
    var phone = this.extractDigits()

    if (phone.length == 11 && phone.startsWith("1")) {
        phone = phone.substring(1)
    }

    return if (phone.length == 10) phone else ""
}
/**
 * Counts characters after leading and trailing whitespace is removed, so "  ab " gives 2.
 */
fun EditText.getTrimmedLength(): Int {
    return this.text.toString().trim().length
}

/**
 * Blocks typing by removing the key listener and disabling the view. Nothing here undoes these
 * settings, so making the field editable again needs a key listener and re-enabling.
 */
fun EditText.makeNonEditable() {
    this.apply {
        isFocusableInTouchMode = false
        isEnabled = false
        isCursorVisible = false
        keyListener = null
    }
}

/**
 * "None" is matched exactly and is case-sensitive, so "none" gives false; strings made only of
 * whitespace count as empty.
 */
fun String?.isEmptyOrNone(): Boolean {
    return this == null || this.isBlank() || this == "None"
}

/**
 * Copies one plane into out, starting at offset and writing every outputStride positions.
 * bytesPerRow is computed as the row count, rounded up: a 100-byte buffer with rowStride 32 gives
 * 4.
 */
fun Image.Plane.copyPlaneToBytes(
    width: Int,
    height: Int,
    out: ByteArray,
    offset: Int,
    outputStride: Int
) {
    val buffer = this.buffer
    buffer.rewind()
    val buffSize: Int = buffer.limit()
    val bytesPerRow: Int = (buffSize + this.rowStride - 1) / this.rowStride
    // An empty buffer gives zero rows and returns here, before the division below.
    if (bytesPerRow == 0) {
        return
    }
    // The local pixelStride, which is separate from the plane's this.pixelStride, is the number of
    // values read per row. Width 640 and height 480 with 480 rows give 640/(480/480) = 640; with
    // 240 rows they give 640/(480/240) = 320.
    val pixelStride = width / (height / bytesPerRow)
    var pos = offset
    var rowStart = 0
    var row = 0
    while (row < bytesPerRow) {
        var col = 0
        var buffPos = rowStart
        while (col < pixelStride) {
            // buffer[buffPos] is an absolute read, so it does not depend on the buffer's position.
            // Within a row buffPos advances by the plane's pixelStride, and each new row starts
            // rowStride bytes after the previous one.
            out[pos] = buffer[buffPos]
            pos += outputStride
            col++
            buffPos += this.pixelStride
        }
        rowStart += this.rowStride
        row++
    }
}

// True when the value is non-empty and contains none of the HTTP token separator characters.
fun isValidToken(value: String?): Boolean {
    if (value == null || value.isEmpty()) {
        return false
    }
    // Each character is checked against the listed separators, and the first match returns false.
    for (c in value) {
        when (c) {
            '\t', ' ', '"', ',', '/', '{', '}', '(', ')',
            ':', ';', '<', '=', '>', '?', '@',
            '[', '\\', ']' -> return false
        }
    }
    return true
}

fun NavController.navigateWithEligibility(
    navController: NavController,
    destinationId: Int,
    fragmentManager: FragmentManager,
    bundle: Bundle? = null,
) {
    val navGraph = navController.graph
    // findNode returns the destination's own id when that id is a node in the graph. Otherwise the
    // id is treated as an action id: every node's action with that id is looked up, and the last
    // one found supplies targetId as that action's destination.
    var targetId: Int? = navGraph.findNode(destinationId)?.id
    if (targetId == null || targetId == 0) {
        // fall back to an action of any node that leads to the destination
        for (node in navGraph) {
            val action = navGraph.findNode(node.id)?.getAction(destinationId)
            action?.destinationId?.let { targetId = it }
        }
    }

    val featureControl =
        FeatureControlManager.getInstanceOrNull()?.featureControl?.value
    val featureNames = targetId?.let { FeatureControlManager.getFeatureNamesForDestination(it) }
    // Elvis binds tighter than &&, so this is (no mapped feature in maintenance, true when there
    // is no list) && (no eligibility with eligible == false, true when there is no list). An
    // eligibility whose eligible is null does not block navigation.
    val isApproved = featureNames?.none { featureControl?.isInMaintenance(it) ?: false } ?: true &&
            (targetId?.let { FeatureControlManager.getEligibilitiesForDestination(it) }?.none { it.eligible == false } ?: true)

    if (isApproved) {
        // If any eligibility has prerequisites, the user goes to the eligibility_pre_request
        // screen instead. The bundle carries the graph's start destination, the action type and
        // the resolved target.
        val requirements = targetId?.let { FeatureControlManager.getEligibilitiesForDestination(it) }?.any {
            eligibility: Eligibility -> !eligibility.prerequisites.isNullOrEmpty()
        }?:false
        if (requirements) {
            // A bundle passed in by the caller is reused, so these keys are added to the caller's
            // own bundle.
            val bundle = bundle ?: Bundle()
            bundle.putInt("start_destination", navController.graph.startDestinationId)
            bundle.putSerializable(
                "action_type",
                EligibilityPreRequestActionType.NAVIGATE_TO_DESTINATION)
            targetId?.let { bundle.putInt("end_destination", it) }
            navController.navigate(R.id.eligibility_pre_request, bundle, null)
        }else {
            // The direct path navigates with the original destinationId, so an action id still
            // resolves as an action from the current destination.
            bundle?.let {
                navController.navigate(destinationId, it, null)
            } ?: navController.navigate(destinationId, null)
        }
    }else if (targetId != null) {
        // Navigation was blocked and the target is known. Nothing is shown when there is no
        // application context; otherwise maintenance brings up a themed error modal with an OK
        // button, and any other block brings up the account-restricted dialog.
        val context = GDApplication.instance?.applicationContext
        val fName = FeatureControlManager.getFeatureNamesForDestination(targetId!!)
        context?.apply {
            val control = FeatureControlManager.getInstanceOrNull()?.featureControl?.value
            // Maintenance is checked again against the current feature control, and the result
            // decides which of the two dialogs appears.
            val isMaintenance = fName?.any { control?.isInMaintenance(it) ?: false}?:false
            if (isMaintenance) {
                StandardThemedModal(
                    StandardThemedModal.ModalType.STANDARD,
                    StandardThemedModal.IconType.ERROR,
                     "" ,
                    getString(R.string.eligibility_maintenance_mode_error_message),
                    null,
                    getString(R.string.OK),
                    null,
                    null,
                    null,
                    CommonDialogErrorListener(),
                    false
                ).show(fragmentManager,"")
            } else {
                FeatureControlManager.showAccountRestrictedErrorDialog(this, fragmentManager)
            }
        }
    }
}


/**
 * Returns the holder itself so the call can be chained right after construction;
 * TileItemClickListener receives both the event and the holder.
 */
fun <T : RecyclerView.ViewHolder> T.setItemClickListener(event: (Int, Int) -> Unit): T =
    apply { itemView.setOnClickListener(TileItemClickListener(event, this)) }

/**
 * error() throws IllegalStateException off the main thread. A background thread with no looper
 * fails as well, because myLooper is then null.
 */
fun ensureMainThread() {
    if (Looper.getMainLooper() != Looper.myLooper()) {
        error("Must be called from the main thread.")
    }
}

/**
 * Strips dollar signs and commas before parsing: "$1,234.50" gives 1234.50 with scale 2 kept, and
 * "-$5" gives -5. Any other leftover character, such as a space, makes the BigDecimal constructor
 * throw NumberFormatException, and so does an empty string.
 */
fun String.parseBigDecimal(): BigDecimal {
    var newValue = this
    newValue = "[$,]".toRegex().replace(newValue, "")
    return BigDecimal(newValue)
}

fun String.parseDouble(): Double {
    var newValue = this
    newValue = "[$,]".toRegex().replace(newValue, "")
    return newValue.toDouble()
}

/**
 * Composite fields get the listener on their inner edit text, where focus actually lands; a null
 * listener removes the current one.
 */
fun setInputFocusChangeListener(view: View, onFocusChangeListener: View.OnFocusChangeListener?) {
    when (view) {
        is VerifyTextInputField -> view.originEditText.setOnFocusChangeListener(onFocusChangeListener)
        is LabelGoneTextInputField -> view.originEditText.setOnFocusChangeListener(onFocusChangeListener)
        else -> view.setOnFocusChangeListener(onFocusChangeListener)
    }
}

/**
 * Null-safe digit filter: null input and strings without digits both give "".
 */
fun String?.digitsOnly(): String {
    return this?.let { "[^0-9]".toRegex().replace(it, "") } ?: ""
}

/**
 * Removes every occurrence, so "a-b-c".removeSubstring("-") gives "abc".
 */
fun String.removeSubstring(stringToRemove: String): String {
    return this.replace(stringToRemove, "")
}

/**
 * Sends the event to analytics with the properties it holds now.
 */
fun Report.sendReport() {
    ReportingManager.reportEvent(this)
}

/**
 * The theme colour that a TextInputField uses for its error state.
 */
@BindingAdapter("bindErrorColor")
fun bindErrorColor(view: View, colorId: Any?) {
    // Nothing changes when there is no theme or no color for colorId, and views other than
    // TextInputField are ignored.
    val theme = ThemeProvider.current.value as Theme? ?: return
    val color = theme.getColor(colorId) ?: return
    if (view is TextInputField) {
        view.errorColorCode = color.toInt()
    }
}

/**
 * Theme dimensions as padding; a null id keeps that side's padding.
 */
@BindingAdapter(
    value = ["applyThemeTopPadding", "applyThemeBottomPadding", "applyThemeLeftPadding", "applyThemeRightPadding"],
    requireAll = false
)
/**
 * setPadding takes left, top, right, bottom, which is not the order of this function's parameters.
 * Each pixel count is truncated to an Int.
 */
fun applyThemePadding(v: View, topId: Any?, bottomId: Any?, leftId: Any?, rightId: Any?) {
    val theme = ThemeProvider.current.value as Theme? ?: return
    v.setPadding(
        theme.getPixelCount(leftId)?.toFloat()?.toInt() ?: v.paddingLeft,
        theme.getPixelCount(topId)?.toFloat()?.toInt() ?: v.paddingTop,
        theme.getPixelCount(rightId)?.toFloat()?.toInt() ?: v.paddingRight,
        theme.getPixelCount(bottomId)?.toFloat()?.toInt() ?: v.paddingBottom
    )
}

/**
 * A read-only field shows its value but takes no typing; taps still reach its click listener
 * (list and date fields open their pickers).
 */
@BindingAdapter("setReadOnly")
fun setReadOnly(view: View, readOnly: Boolean) {
    // A plain EditText is matched first, composite fields switch their inner edit text, and other
    // views are ignored. Only focus and cursor change: the field stays enabled and keeps its key
    // listener, so text can still be set from code, and passing false makes it focusable again.
    val editText: EditText? = when (view) {
        is EditText -> view
        is TextInputField -> view.originEditText
        is VerifyTextInputField -> view.originEditText
        is LabelGoneTextInputField -> view.originEditText
        else -> null
    }
    editText?.apply {
        isFocusable = !readOnly
        isFocusableInTouchMode = !readOnly
        isCursorVisible = !readOnly
    }
}
