/*
 * Builds a themed percent entry field by inflating a layout that holds a PercentInputField and a
 * top label, then driving their text, fonts and colors from outside. The init block reads styled
 * attributes, attaches the layout, pushes label texts and the decimal flag into the inner field,
 * and installs focus and text-change listeners built around this view. onTypeChanged pulls fonts
 * and colors from the current theme, stores them in the color fields and recolors the label and
 * underline. Whether the inner field's bottom label is visible serves as the error flag for every
 * focus-dependent color choice, and setError switches it. Child lookups go through
 * findViewByIdCached.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.core.Logger
import app.gesture.TextFieldListener
import app.theme.AttrIds
import app.theme.ThemeUtilsKt2.getAdaptive2Color
import app.theme.ThemeUtilsKt2.getAdaptive5Color
import app.theme.ThemeUtilsKt2.getErrorColor
import app.theme.ThemeUtilsKt2.getSecondaryColor
import app.theme.ThemeUtilsKt2.getTertiaryColor
import app.theme.listeners.PercentFocusListener
import app.theme.listeners.PercentTextChangeListener
import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

/**
 * Percent input field with a top label, hint and bottom label, styled from the current theme.
 */
class GEditPercentField(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), TextFieldListener {

    /**
     * Public so outside code can install it; setText clears it for the duration of a programmatic
     * update and then restores it.
     */
    var onTextChangeListener: OnTextChangeListener? = null
    var focusChangeListener: OnFocusChangeListener2? = null
    /**
     * These color fields stay null until onTypeChanged fills them, and updateLabelColor does
     * nothing while any of its three label colors is still null.
     */
    private var unfocusedLabelColor: Int? = null
    private var errorLabelColor: Int? = null
    private var focusedLabelColor: Int? = null
    private var focusedUnderlineColor: Int? = null
    private var hintColor: Int? = null
    private var errorUnderlineColor: Int? = null
    /**
     * Holds the value read from styled attributes in init; it is only pushed into the inner field
     * once, during init.
     */
    private var topLabelText: String? = ""

    private var hintText: String? = ""

    private var bottomLabelText: String? = ""

    private var hasDecimal: Boolean = true
    /**
     * Hex strings used by updateUnderlineColor, which does nothing unless all three are non-empty.
     */
    private var focusedUnderlineHex: String = ""
    private var unfocusedUnderlineHex: String = ""
    private var errorUnderlineHex: String = ""

    /**
     * Null colors are ignored; any exception from the lookup or the cast is swallowed, so a
     * missing label view makes this a silent no-op.
     */
    fun setTopLabelColor(color: Int?) {
        if (color != null) {
            val colorToSet = color.toInt()
            try {
                (findViewByIdCached(R.id.amount_top_label_text) as TextView).setTextColor(colorToSet)
            } catch (e: Exception) {
            }
        }
    }
    fun setUnderlineColorHex(colorHex: String?) {
        // Parsing happens before the try, so a string Color.parseColor rejects (it expects forms
        // like "#RRGGBB") throws to the caller instead of being swallowed.
        var editTextViewHex = ColorStateList.valueOf(Color.parseColor(colorHex))

        // Tints the background of originEditText, whereas setUnderlineColor tints mEditTextView.
        try {
            (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).originEditText.backgroundTintList = editTextViewHex
        } catch (e: Exception) {
        }
    }

    fun setUnderlineColor(color: Int?) {
        if (color != null) {
            var editTextViewBgColor = ColorStateList.valueOf(color)

            try {
                (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).mEditTextView.backgroundTintList = editTextViewBgColor
            } catch (e: Exception) {
                // Unlike setTopLabelColor, a failure here is logged rather than silently dropped.
                Logger.infoTagged("error", "applyUnderlineColorById")
            }
        }
    }

    /**
     * Clears the inner field's error state, restores its default background and hides the bottom
     * label, so isBottomLabelVisible returns false afterwards.
     */
    fun applyErrorState() {
        // Resets the error flag first so updateErrorBackground redraws from the non-error state
        // before the default background is put back.
        val f = findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField
        f.mStateError = false
        f.updateErrorBackground()

        f.topLabelText.setTextColor(f.topLabelColor)
        f.editTextView.background = f.defaultBackground
        f.hideBottomLabel()
    }

    fun isBottomLabelVisible() : Boolean {
        // A visible bottom label is treated as the error state by updateLabelColor,
        // updateUnderlineColor and onTypeChanged.
        return (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).mBottomLabelText.visibility == View.VISIBLE
    }

    fun getPercentInputField(): PercentInputField {
        return findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField
    }

    /**
     * The bottom label text is set first, then a blank message clears the error and hides the
     * label while any other message shows it as an error, e.g. setError("", true) ends with no
     * error shown.
     */
    fun setError(error: String, focus: Boolean) {
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).setBottomLabel(error)

        if (error.isBlank()) {
            applyErrorState()
        } else {
            (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).showErrorLabel()
        }

        // Must run after the label visibility is settled, because updateUnderlineColor reads
        // isBottomLabelVisible to pick between the normal and error colors.
        updateUnderlineColor(focus)
    }

    /**
     * With the bottom label visible the error color is used whether or not the field has focus;
     * otherwise focus picks the focused or unfocused color.
     */
    fun updateLabelColor(focus: Boolean) {
        if (unfocusedLabelColor != null && focusedLabelColor != null && errorLabelColor != null) {
            if (!isBottomLabelVisible()) {
                if (focus) {
                    setTopLabelColor(focusedLabelColor)
                } else {
                    setTopLabelColor(unfocusedLabelColor)
                }
            } else {
                if (focus) {
                    setTopLabelColor(errorLabelColor)
                } else {
                    setTopLabelColor(errorLabelColor)
                }
            }
        }
    }

    /**
     * Same decision table as updateLabelColor, applied to the underline through hex strings.
     */
    fun updateUnderlineColor(focus: Boolean) {
        if (unfocusedUnderlineHex != "" && focusedUnderlineHex != "" && errorUnderlineHex != "") {
            if (!isBottomLabelVisible()) {
                if (focus) {
                    setUnderlineColorHex(focusedUnderlineHex)
                } else {
                    setUnderlineColorHex(unfocusedUnderlineHex)
                }
            } else {
                if (focus) {
                    setUnderlineColorHex(errorUnderlineHex)
                } else {
                    setUnderlineColorHex(errorUnderlineHex)
                }
            }
        }
    }

    /**
     * Keeps the left, top and right padding of the PercentInputField itself and applies them, with
     * the new bottom value, to originEditText.
     */
    fun setCustomPaddingBottom(paddingBottom: Int) {
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).originEditText
                .setPadding((findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).paddingLeft, (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).paddingTop, (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).paddingRight, paddingBottom)
    }

    /**
     * Only recolors the top label for the current focus; the Boolean argument does not change the
     * result.
     */
    fun setDefaultLabelOnLostFocus(defaultLabelOnLostFocus: Boolean) {
        updateLabelColor(hasFocus())
    }
    fun setHintColor(color: Int) {
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).originEditText.setHintTextColor(color)
    }

    /**
     * Applies one size to both the top label and the inner field, using the sp unit of
     * TextView.textSize.
     */
    fun setLabelTextSize(size: Float) {
        (findViewByIdCached(R.id.amount_top_label_text) as TextView).textSize = size
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).setTextSize(size)
    }

    fun setLabelTypeface(typeface: Typeface?) {
        if (typeface != null) {
            (findViewByIdCached(R.id.amount_top_label_text) as TextView).typeface = typeface
        }
    }

    fun setRightDrawableColor(rightDrawableColor: String) {
        if (rightDrawableColor == "") {
            return
        }

        // Index 2 of compoundDrawables is the right drawable (order is left, top, right, bottom).
        var rightDrawable: Drawable? = (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).originEditText.compoundDrawables[2]

        if (rightDrawable != null) {
            // Re-setting the drawables passes null for left, top and bottom, so any other compound
            // drawables on originEditText are removed.
            rightDrawable!!.setColorFilter(Color.parseColor(rightDrawableColor), PorterDuff.Mode.SRC_IN)

            (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).originEditText.setCompoundDrawables(null, null, rightDrawable!!, null)
        }
    }
    /**
     * The Int is used directly as the filter color; unlike setRightDrawableColor, the drawable is
     * tinted in place and not re-set on the view.
     */
    fun setRightDrawableColorId(rightDrawableColorId: Int) {
        var rightDrawable: Drawable? = (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).originEditText.compoundDrawables[2]

        if (rightDrawable != null) {
            rightDrawable!!.setColorFilter(rightDrawableColorId, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * The listener field is null while the inner field changes, and is put back afterwards, so
     * code reading onTextChangeListener during that update sees none; an empty string clears the
     * input instead of setting it.
     */
    fun setText(text: String) {
        val listener = onTextChangeListener
        onTextChangeListener = null

        if (text.isNotEmpty()) {
            (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).setText(text)
        } else {
            (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).clearInput()
        }

        onTextChangeListener = listener
    }

    fun setTextColor(color: Int) {
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).originEditText.setTextColor(color)
    }

    /**
     * Without a current theme nothing changes; the font is applied only if the theme resolves its
     * mediumText font.
     */
    override fun onTypeChanged(currentType: TextFieldListener.TextFieldType?) {
        val theme = ThemeProvider.current.value as Theme? ?: return
        val fontType = theme.globalStyle?.font?.mediumText
        val mediumTextFont = theme.getFont(fontType)

        if (mediumTextFont != null) {
            setLabelTypeface(mediumTextFont.typeface)
            setLabelTextSize(mediumTextFont.size)

            setTypeface(mediumTextFont.typeface)
            setTextSize(mediumTextFont.size)
        }


        // The adaptive5 color drives the input text, the unfocused top label and the right
        // drawable tint.
        getAdaptive5Color(theme)?.run {
            val color = toInt()
            setTextColor(color)
            unfocusedLabelColor = color
            setRightDrawableColorId(color)
        }

        // The adaptive2 color becomes the hint color and, below, the underline color when the
        // field is unfocused and not in error.
        getAdaptive2Color(theme)?.run {
            val color = toInt()
            setHintColor(color)
            hintColor = color
        }

        getSecondaryColor(theme)?.run {
            val color = toInt()
            focusedLabelColor = color
            focusedUnderlineColor = color
        }

        // Tertiary and error colors are stored as returned, so they may be null and block the
        // underline and label updates that follow.
        errorUnderlineColor =  getTertiaryColor(theme)

        errorLabelColor = getErrorColor(theme)

        val hasFocus = hasFocus()

        // Example: with focus and no bottom label the underline takes the secondary color; once
        // setError shows a message it takes the tertiary color regardless of focus.
        if(hintColor != null && focusedUnderlineColor != null && errorUnderlineColor != null) {
                if (!isBottomLabelVisible()) {
                    if (hasFocus) {
                        setUnderlineColor(focusedUnderlineColor)

                    }
                    else{
                        setUnderlineColor(hintColor)

                    }
                }
                else{
                    if (hasFocus) {
                        setUnderlineColor(errorUnderlineColor)
                    }
                    else{
                        setUnderlineColor(errorUnderlineColor)
                    }
                }
            }


        // Runs last so the label sees the label colors assigned above.
        updateLabelColor(hasFocus())

    }
    /**
     * Targets the view with id amount_edit_text as a GDEditText, not the PercentInputField used by
     * the other setters.
     */
    fun setTypeface(typeface: Typeface?) {
        if (typeface != null) {
            (findViewByIdCached(R.id.amount_edit_text) as GDEditText).setTypeface(typeface)
        }
    }
    fun setTextSize(size: Float) {
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).originEditText.textSize = size
    }

    /**
     * Only non-null results are cached, so a failed lookup is retried on the next call; the first
     * successful lookup per id is reused afterwards.
     */
    fun findViewByIdCached(id: Int): View? {
        var view: View? = viewCache.get(id)

        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache.put(id, view)
            }
        }

        return view
    }

    /**
     * Declared before init on purpose: Kotlin runs property initializers and init blocks in
     * declaration order, so moving this below init would leave the map uninitialized when init
     * calls findViewByIdCached.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    init {
        // Attributes are read by index from AttrIds.gEditTextField; hasDecimal defaults to true
        // when the attribute is absent.
        val typeArray: TypedArray = context.obtainStyledAttributes(attrs, AttrIds.gEditTextField, 0, 0)
        topLabelText = typeArray.getString(4)
        hintText = typeArray.getString(2)
        bottomLabelText = typeArray.getString(1)
        // read but not used
        typeArray.getString(0)
        hasDecimal = typeArray.getBoolean(3, true)

        // Recycled right after the last read; the TypedArray must not be touched after this.
        typeArray.recycle()

        // Inflated without a parent, so the layout root's XML layout params are not applied and
        // addView gives it this FrameLayout's default params.
        val inflater: View = View.inflate(context, R.layout.item_g_edit_percent_field, null)
        addView(inflater)
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).setTopLabelText(topLabelText ?: "")
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).setHint(hintText ?: "")
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).setBottomLabel(bottomLabelText ?: "")
        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).hasDecimal = hasDecimal

        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).setFocusChangeListener(PercentFocusListener(this))


        (findViewByIdCached(R.id.item_g_edit_field_input_edit_text) as PercentInputField).setOnChangeListenerField(PercentTextChangeListener(this))


    }



    /**
     * Callback type for onTextChangeListener; text may be null.
     */
    interface OnTextChangeListener {
        fun onTextChanged(text: String?)
    }

    /**
     * Callback type for focusChangeListener, passing the new focus state together with the current
     * text.
     */
    interface OnFocusChangeListener2 {
        fun onFocusChanged(focus: Boolean, text: String)
    }


}
