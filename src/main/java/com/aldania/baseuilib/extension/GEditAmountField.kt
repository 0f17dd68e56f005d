/*
 * A FrameLayout amount field that inflates a label, an AmountInputField and an error TextView. It
 * fills them from styled attributes and attaches focus, text-watcher and right-drawable listener
 * objects that each receive this field. onTypeChanged reads the current theme into the nullable
 * color fields and repaints. The update methods choose focused, unfocused or error colors, using
 * hasError, which depends on the error view's text and visibility. The child views are looked up
 * by id on every access through the extension properties at the end.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.aldania.amazon.flex.R
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.core.ThemeFont

import app.core.Logger
import app.gesture.TextFieldListener
import app.theme.AttrIds
import app.theme.getAdaptive2Color
import app.theme.getAdaptive5Color
import app.theme.getErrorColor
import app.theme.getSecondaryColor
import app.theme.getTertiaryColor
import app.theme.listeners.AmountFieldFocusListener
import app.theme.listeners.AmountRightDrawableClickListener
import app.theme.listeners.AmountTextWatcher


class GEditAmountField : FrameLayout, TextFieldListener {
    /**
     *custom text change listener
     */
    var textChangeListener: GEditAmountField.TextChangeListener? = null
    interface TextChangeListener {
        fun onTextChanged(string: String)
    }

    /**
     * custom focus change listener
     */
    var focusChangeListener : FocusChangeListener? = null
    interface FocusChangeListener {
        fun onFocusChanged(bFocus : Boolean, string: String)
    }

    /**
     * custom rightdrawable click listener
     */
    var rightDrawableClickListener: GEditAmountField.RightDrawableClickListener? = null
    interface RightDrawableClickListener {
        fun onRightDrawableClick()
    }

    /**
     * The class's property initializers run before this constructor body, so the values read here
     * are not overwritten by the "" defaults. attrs.let is not a null check; the block also runs
     * when attrs is null, and getString then yields null for missing attributes, which is why the
     * text fields are nullable.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        attrs.let { property ->
            context.obtainStyledAttributes(property, AttrIds.tabAttrIds, 0, 0).let {
                textHelper ->
                // styleable indices: 0 error text, 1 hint text, 2 label text
                labelText = textHelper.getString(2)
                hintText = textHelper.getString(1)
                errorText = textHelper.getString(0)
                textHelper.recycle()
            }
        }

        // Inflated without a root, so the layout root's layout_ attributes are ignored. The
        // view lookups below only resolve after addView.
        val view = View.inflate(context, R.layout.item_g_edit_amount_field, null)
        this.addView(view)

        item_g_edit_field_label.let { textView -> textView.text = labelText }
        // A null hint becomes empty text, while the label and error views take null directly.
        item_g_edit_field_input_edit_text.let { editTextView -> editTextView.setHint(hintText ?: "") }
        item_g_edit_field_error.let { textView -> textView.text = errorText }

        /**
         * Focus Listener setting
         */
        item_g_edit_field_input_edit_text.focusChangeListener = AmountFieldFocusListener(this)
        /**
         * Text Watcher Listener setting
         */
        item_g_edit_field_input_edit_text.addTextWatcher(AmountTextWatcher(this))

        item_g_edit_field_input_edit_text.setRightClickListener(AmountRightDrawableClickListener(this))

    }


    //Form Data
    var showErrorWhenInvalid = false
    var labelText : String? = ""
    var hintText : String? = ""
    var errorText : String? = ""
    /**
     * These stay null until onTypeChanged assigns them. updateLabelColor and updateUnderlineColor
     * do nothing while any of their three colors is null.
     */
    var focusedUnderlineColor : Int? = null
    var unfocusedUnderlineColor : Int? = null
    var focusedLabelColor : Int? = null
    var unfocusedLabelColor : Int? = null
    var errorLabelColor : Int? = null
    var errorUnderlineColor : Int? = null
    /**
     * This class never assigns these itself, so they stay empty until a caller sets them. Each
     * must be a string Color.parseColor accepts, such as "#RRGGBB".
     */
    var errorUnderlineHex = ""
    var focusedUnderlineHex = ""
    var unfocusedUnderlineHex = ""

    /**
     * The error view is shown only for non-blank text. For example, "   " hides it, so hasError
     * turns false and the underline gets the non-error hex color.
     */
    fun setErrorText(error: String, hasFocus: Boolean) {
        item_g_edit_field_error.text = error
        if (error.isBlank()) {
            item_g_edit_field_error.visibility = View.GONE
        } else {
            item_g_edit_field_error.visibility = View.VISIBLE
        }
        updateUnderlineHex(hasFocus)
    }

    /**
     * True only when the error view both has non-blank text and is VISIBLE, so hiding the view
     * also turns off the error colors at the next update.
     */
    fun hasError(): Boolean {
        return !item_g_edit_field_error.text.isBlank() && item_g_edit_field_error.visibility == View.VISIBLE
    }

    /**
     * With an error, the error color is used whatever the focus. Without one, focus picks between
     * the focused and unfocused colors.
     */
    fun updateLabelColor(hasFocus: Boolean) {
        if (unfocusedLabelColor == null || focusedLabelColor == null || errorLabelColor == null) return
        if (!hasError()) {
            if (hasFocus)
                setLabelColor(focusedLabelColor)
            else
                setLabelColor(unfocusedLabelColor)
        } else {
            if (hasFocus)
                setLabelColor(errorLabelColor)
            else
                setLabelColor(errorLabelColor)
        }
    }

    /**
     * Makes the same choice as updateLabelColor, but applies it as a background tint on
     * mEditTextView.
     */
    fun updateUnderlineColor(hasFocus: Boolean) {
        if (unfocusedUnderlineColor == null || focusedUnderlineColor == null || errorUnderlineColor == null) return
        if (!hasError()) {
            if (hasFocus)
                setUnderlineColor(focusedUnderlineColor)
            else
                setUnderlineColor(unfocusedUnderlineColor)
        } else {
            if (hasFocus)
                setUnderlineColor(errorUnderlineColor)
            else
                setUnderlineColor(errorUnderlineColor)
        }
    }

    /**
     * Makes the same choice again with the hex strings, tinting originEditText. It returns early
     * while any hex string is empty.
     */
    fun updateUnderlineHex(hasFocus: Boolean) {
        if (unfocusedUnderlineHex == "" || focusedUnderlineHex == "" || errorUnderlineHex == "") return
        if (!hasError()) {
            if (hasFocus)
                setUnderlineColorHex(focusedUnderlineHex)
            else
                setUnderlineColorHex(unfocusedUnderlineHex)
        } else {
            if (item_g_edit_field_error.text == "" || item_g_edit_field_error.visibility != View.VISIBLE) {
                setUnderlineColorHex(unfocusedUnderlineHex)
                return
            }

            if (hasFocus) {
                setUnderlineColorHex(errorUnderlineHex)
            } else {
                setUnderlineColorHex(errorUnderlineHex)
            }
        }
    }

    fun updateErrorVisibility() {
        if (hasError() && showErrorWhenInvalid) {
            item_g_edit_field_error.visibility = View.VISIBLE
        } else {
            item_g_edit_field_error.visibility = View.GONE
        }
    }

    //Theme Data Setting
    fun setEditTextSize(size: Float) {
        // TextView.setTextSize(Float) reads its value as sp, and all three size setters share that
        // unit.
        item_g_edit_field_input_edit_text.originEditText.setTextSize(size)
    }

    fun setErrorTextSize(size: Float) {
        item_g_edit_field_error.setTextSize(size)
    }

    fun setLabelTextSize(size: Float) {
        item_g_edit_field_label.setTextSize(size)
    }

    /**
     * A null typeface is ignored rather than resetting the default, and a non-null one is applied
     * to the input, label and error alike.
     */
    fun setTypeface(typeface: Typeface?) {
        if(typeface != null){
            item_g_edit_field_input_edit_text.originEditText.setTypeface(typeface)
            item_g_edit_field_label.setTypeface(typeface)
            item_g_edit_field_error.setTypeface(typeface)
        }
    }

    fun setLabelTypeface(typeface: Typeface?) {
        if(typeface != null){
            item_g_edit_field_label.setTypeface(typeface)
        }
    }


    /**
     * edt text input wrapper
     * return [AmountInputField]
     */
    fun getOriginalEditText(): AmountInputField {
        return item_g_edit_field_input_edit_text
    }

    /**
     * The bottom padding goes to the inner originEditText, but left, top and right are read from
     * the AmountInputField wrapper, so the wrapper's values replace the inner view's other three
     * sides.
     */
    fun setCustomPaddingBottom(paddingBottom : Int){
        item_g_edit_field_input_edit_text.originEditText.setPadding(
            item_g_edit_field_input_edit_text.paddingLeft,
            item_g_edit_field_input_edit_text.paddingTop,
            item_g_edit_field_input_edit_text.paddingRight,
            paddingBottom)
    }


    /**
     * Focus requests on this layout go to the input, so the result is whatever the input returns.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return item_g_edit_field_input_edit_text.requestFocus(direction, previouslyFocusedRect)
    }

    fun setDefaultLabelOnLostFocus(defaultLabelOnLostFocus: Boolean) {
        // hasFocus() on this layout is also true when the inner input holds focus, since it counts
        // descendants.
        updateLabelColor(hasFocus())
    }


    /**
     * textChangeListener is null while the input changes, so anything that reads it during the
     * write sees no listener. Empty text goes through clearInput instead, for example setText("").
     */
    fun setText(text : String){
        val listener = textChangeListener
        textChangeListener = null
        if(text.length > 0){
             item_g_edit_field_input_edit_text.setText(text)
        }else{
            item_g_edit_field_input_edit_text.clearInput()
        }
        textChangeListener = listener
    }

    /////////////////////////////////////////////////////
    //////////////// Custom Method Definition //////////
    /////////////////////////////////////////////////////
    fun setLabelColor(color: Int?) {
        // A null color leaves the label unchanged.
        color?.let {
            try {
                item_g_edit_field_label.setTextColor(it)
            } catch (e: Exception) {
            }
        }
    }

    fun setHintColor(color: Int) {
        item_g_edit_field_input_edit_text.setHintTextColor(color)
    }

    fun setTextColor(color: Int) {
        item_g_edit_field_input_edit_text.setTextColor(color)
    }

    /**
     * Tints mEditTextView's background, which carries the underline, while setUnderlineColorHex
     * tints originEditText. A null color leaves it as it is.
     */
    fun setUnderlineColor(color: Int?) {
        color?.let {
            val cs = ColorStateList.valueOf(it)
            try {
                item_g_edit_field_input_edit_text.mEditTextView.setBackgroundTintList(cs)
            } catch (e: Exception) {
                Logger.infoTagged("error", "applyUnderlineColorById")
            }
        }
    }

    fun setUnderlineColorHex(colorHex: String) {
        // The parse runs before the try, so colorHex must be in a form Color.parseColor accepts.
        val cs = ColorStateList.valueOf(Color.parseColor(colorHex))
        try {
            item_g_edit_field_input_edit_text.originEditText.setBackgroundTintList(cs)
        } catch (e: Exception) {
        }
    }

    fun setRightDrawableColor(rightDrawableColor: String) {
        if (rightDrawableColor == "") return
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right icon.
        // setCompoundDrawables then sets it again with the other three sides cleared.
        val rightDrawable: Drawable? = item_g_edit_field_input_edit_text.originEditText.compoundDrawables[2]
        if (rightDrawable != null) {
            rightDrawable.setColorFilter(Color.parseColor(rightDrawableColor), PorterDuff.Mode.SRC_IN)
            item_g_edit_field_input_edit_text.originEditText.setCompoundDrawables(null, null, rightDrawable, null)
        }
    }

    fun setRightDrawableColorId(colorID: Int) {
        // colorID is used as a color value for the filter, and onTypeChanged passes the
        // getAdaptive5Color result. Unlike setRightDrawableColor, this method does not set the
        // drawable again.
        val rightDrawable: Drawable? = item_g_edit_field_input_edit_text.originEditText.compoundDrawables[2]
        if (rightDrawable != null) {
            rightDrawable.setColorFilter(colorID, PorterDuff.Mode.SRC_IN)
        }
    }

    fun setIcon(drawable: Drawable?) {
        drawable?.let {
            item_g_edit_field_input_edit_text.setRightIcon(it)
        }
    }

    override fun onTypeChanged(type: TextFieldListener.TextFieldType?) {
        // With no current theme, nothing changes.
        val theme = ThemeProvider.current.value ?: return

        val tfType = type ?: TextFieldListener.TextFieldType.MediumTextField
        // The font is the mediumText one whatever tfType is, and a missing font leaves sizes and
        // typeface unchanged.
        val font: ThemeFont? = theme.getFont(theme.globalStyle?.font?.mediumText)

        font?.let {
            setErrorTextSize(it.size)
            setLabelTextSize(it.size)
            setTypeface(it.typeface)
        }

        // This one color serves as the text color, the unfocused label color and the right-icon
        // tint.
        val textColor = theme.getAdaptive5Color()?.toInt()

        textColor?.let {
            setTextColor(it)
            unfocusedLabelColor = it
            setRightDrawableColorId(it)
        }

        theme.getAdaptive2Color()?.toInt()?.let {
            setHintColor(it)
            unfocusedUnderlineColor = it
        }

        theme.getSecondaryColor()?.toInt()?.let {
            focusedLabelColor = it
            focusedUnderlineColor = it
        }

        // These two are assigned without a null check, so a theme lacking them makes the update
        // calls below return early.
        errorUnderlineColor = theme.getTertiaryColor()
        errorLabelColor = theme.getErrorColor()

        // This runs after all colors are set, so a field being edited is painted at once with its
        // focused or error colors.
        updateUnderlineColor(hasFocus())
        updateLabelColor(hasFocus())

        // tfType is MediumTextField when the incoming type is null.
        getOriginalEditText().onTypeChanged(tfType)
    }

    companion object {
        public val defaultState = 0
    }
}

// The views of item_g_edit_amount_field, looked up under this field.
private val GEditAmountField.item_g_edit_field_label: TextView
    get() = findViewById(R.id.item_g_edit_field_label)
/**
 * Each getter calls findViewById anew on every access. Before the layout is added it finds
 * nothing, and returning that null through the non-null type throws.
 */
private val GEditAmountField.item_g_edit_field_input_edit_text: AmountInputField
    get() = findViewById(R.id.item_g_edit_field_input_edit_text)
private val GEditAmountField.item_g_edit_field_error: TextView
    get() = findViewById(R.id.item_g_edit_field_error)
