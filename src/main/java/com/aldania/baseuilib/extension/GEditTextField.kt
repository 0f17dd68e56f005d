/*
 * A composite text field that inflates a layout holding a label, an input box and an error line,
 * and keeps their colors, fonts and error text in step with focus and error state. Construction
 * reads styled attributes, installs input filters, and hands the field itself to focus,
 * editor-action, text-change and touch listener objects. Whether the field is in error is read
 * back from the error view's text, so setError is what moves it between normal and error
 * appearance. Three selectors (label color, int background tint and hex background tint) each pick
 * an idle, focused or error value, and each does nothing until its whole color set is present.
 * onTypeChanged fills the int color sets from the current theme and reapplies them.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputEditText
import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.theme.AttrIds
import app.theme.getAdaptive2Color
import app.theme.getAdaptive5Color
import app.theme.getErrorColor
import app.theme.getSecondaryColor
import app.theme.getTertiaryColor
import app.gesture.TextFieldListener
import app.theme.listeners.ClearIconTouchListener
import app.theme.listeners.EditorActionForwarder
import app.theme.listeners.RegexInputFilter
import app.theme.listeners.TextFieldFocusListener
import app.theme.listeners.TextFieldTextWatcher

class GEditTextField(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    TextFieldListener {
    /**
     * These text and pattern values are filled from styled attributes in init and copied into the
     * views there; nothing in this class copies them to the views again if they are reassigned
     * later.
     */
    var labelText: String? = ""
    var hintText: String? = ""
    var errorText: String? = ""
    @JvmField
    var maxLength: Int = -1
    /**
     * When non-null, init compiles this into a Regex wrapped in a RegexInputFilter; an absent
     * attribute yields null, and then no pattern filter is added.
     */
    var inputPattern: String? = ""
    /**
     * Hex strings for Color.parseColor; if any of the three is empty, applyBackgroundState returns
     * without changing the tint.
     */
    var focusBackgroundColor: String = ""
    var idleBackgroundColor: String = ""
    var errorBackgroundColor: String = ""
    /**
     * Int tint colors for the input background; applyTintState acts only when all three are
     * non-null.
     */
    var focusTintColor: Int? = null
    var idleTintColor: Int? = null
    var errorTintColor: Int? = null

    /**
     * Label colors per state; applyLabelColorState acts only when all three are non-null.
     */
    var focusLabelColor: Int? = null
    var idleLabelColor: Int? = null
    var errorLabelColor: Int? = null

    /**
     * When true, losing focus while in error clears the error through setError("", false) and
     * shows idle colors.
     */
    var clearErrorOnBlur: Boolean = false
    @JvmField
    var editable: Boolean = true

    var textChangeListener: TextChangeListener? = null

    lateinit var inputEditText: TextInputEditText

    var focusChangeListener: OnFocusChangeListener? = null
    var rightDrawableClickListener: OnClickListener? = null
    var editorActionListener: TextView.OnEditorActionListener? = null

    internal var defaultLabelOnLostFocus: Boolean = false
    var showError: Boolean = false
    @JvmField
    var rightIcon: Drawable? = null

    /**
     * False makes the label INVISIBLE rather than GONE, so it still takes up its space in the
     * layout.
     */
    var labelVisible: Boolean = false

    /**
     * Does nothing if the current theme is null. Each font or color is applied only when its
     * getter yields a value, so a missing theme entry leaves the earlier value in place. The final
     * two calls re-run the selectors with the current focus, so the new colors show at once rather
     * than on the next focus change.
     */
    override fun onTypeChanged(type: TextFieldListener.TextFieldType?) {
        // Adjust font & font style here
        (ThemeProvider.current.value as Theme?)?.let { theme ->
            theme.getFont(theme.globalStyle?.font?.mediumText)?.let {
                this.setLabelTypeface(it.typeface)
                this.setLabelTextSize(it.size)
                this.setTypeface(it.typeface)
                this.setTextSize(it.size)
            }
            theme.getAdaptive5Color()?.toInt()?.let {
                setTextColor(it)
                idleLabelColor = it
                setRightDrawableColorId(it)
            }
            // These two are assigned directly, so a null from the theme getter clears the previous
            // color and turns off the matching selector.
            errorTintColor = theme.getTertiaryColor()
            errorLabelColor = theme.getErrorColor()
            theme.getAdaptive2Color()?.toInt()?.let {
                setHintColor(it)
                idleTintColor = it
            }
            theme.getSecondaryColor()?.toInt()?.let {
                focusLabelColor = it
                focusTintColor = it
            }

            applyTintState(this.hasFocus())
            applyLabelColorState(this.hasFocus())
        }
    }

    fun setCustomPaddingBottom(padding: Int) {
        inputEditText.setPadding(
            inputEditText.paddingLeft,
            inputEditText.paddingTop,
            inputEditText.paddingRight,
            padding
        )
    }

    fun setLabelColor(color: Int) {
        label.setTextColor(color)
    }

    fun setLabelTypeface(typeface: Typeface?) {
        typeface?.let { label.setTypeface(typeface) }
    }

    /**
     * Sizes both the label and the input text, so onTypeChanged's later setTextSize call sets the
     * input to the same size again.
     */
    fun setLabelTextSize(size: Float) {
        label.textSize = size
        editText.textSize = size
    }

    fun setDefaultLabelOnLostFocus(defaultLabelOnLostFocus: Boolean) {
        this.defaultLabelOnLostFocus = defaultLabelOnLostFocus
        // Recolors the label right away so it reflects the current focus and error state.
        applyLabelColorState(this.hasFocus())
    }

    /**
     * textChangeListener is null while setText runs, so anything that reads it during this
     * programmatic change finds no listener; the same reference is put back afterwards.
     */
    fun setText(text: String) {
        val tempListener = textChangeListener
        textChangeListener = null
        inputEditText.setText(text)
        textChangeListener = tempListener
    }

    fun setMaxLength(len: Int) {
        // The new filter is appended to the existing ones, so every LengthFilter applies and the
        // smallest limit wins: with an attribute limit of 10, setMaxLength(20) still stops input
        // at 10 characters.
        addFilters(arrayOf(InputFilter.LengthFilter(len)))
    }

    fun setTextSize(textSize: Float) {
        inputEditText.textSize = textSize
    }

    fun setTextHintColor(color: Int) {
        inputEditText.setHintTextColor(color)
    }

    fun setTypeface(typeface: Typeface?) {
        label.setTypeface(typeface)
        inputEditText.setTypeface(typeface)
    }

    fun setHintColor(color: Int) {
        // Does the same as setTextHintColor, but looks the input view up by id instead of using
        // inputEditText.
        findViewById<TextInputEditText>(R.id.item_g_edit_field_input_edit_text).setHintTextColor(
            color
        )
    }

    fun setTextColor(color: Int) {
        inputEditText.setTextColor(color)
    }

    fun setTextSizeForLabelGD(textSize: Float) {
        findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).textSize = textSize
    }

    fun setRightDrawableColor(rightDrawableColor: String) {
        // An empty string is ignored; any other string goes to Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        if (rightDrawableColor == "") {
            return
        }
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right icon; if
        // no right icon is set, the call does nothing.
        inputEditText.compoundDrawables[2]?.setColorFilter(
            Color.parseColor(rightDrawableColor),
            PorterDuff.Mode.SRC_IN
        )
    }

    fun setRightDrawableColorId(color: Int) {
        inputEditText.compoundDrawables[2]?.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }

    fun setUnderline(background: Int) {
        inputEditText.setBackgroundResource(background)
    }

    fun hasError(): Boolean {
        // The field counts as in error when the error view's text is not blank, whatever that
        // view's visibility; text of only spaces counts as no error.
        return !(findViewById<AppCompatTextView>(R.id.item_g_edit_field_error).text.toString()
            .isBlank())
    }

    fun setRightIcon(rightIcon: Drawable?) {
        // The other three compound drawables are passed back unchanged, so only the right one is
        // replaced, sized to its intrinsic bounds.
        inputEditText.setCompoundDrawablesWithIntrinsicBounds(
            inputEditText.compoundDrawables[0],
            inputEditText.compoundDrawables[1],
            rightIcon,
            inputEditText.compoundDrawables[3]
        )
    }

    val text: String
        get() = inputEditText.text.toString()

    val editText: TextInputEditText
        get() = inputEditText

    fun setHint(hint: String) {
        inputEditText.hint = hint
    }

    /**
     * Looked up by id on every access, so it is usable only after init has inflated the layout.
     */
    val label: AppCompatTextView get() = findViewById(R.id.item_g_edit_field_label)

    fun setMultiline(isMultiline: Boolean) {
        if (isMultiline) {
            inputEditText.setSingleLine(false)
            inputEditText.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        } else {
            inputEditText.setSingleLine(true)
            inputEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    fun setImeOptions(option: Int) {
        inputEditText.imeOptions = option
    }

    /**
     * Keeps the filters already installed, including those from init, and appends the new ones
     * after them.
     */
    fun addFilters(filters: Array<InputFilter>) {
        val existingFilters = mutableListOf<InputFilter>()
        existingFilters.addAll(inputEditText.filters)
        existingFilters.addAll(filters)
        inputEditText.filters = existingFilters.toTypedArray()
    }

    fun interface TextChangeListener {
        fun onTextChanged(value: String)
    }

    init {
        // Attributes are read before inflation, because the values they give are needed to
        // configure the inflated views.
        val ta =
            context.obtainStyledAttributes(attrs, AttrIds.gEditTextField, 0, 0)
        // Attribute indices follow the AttrIds.gEditTextField ordering; they must change
        // together with that declaration.
        this.labelText = ta.getString(4)
        this.defaultLabelOnLostFocus =
            ta.getBoolean(9, false)
        this.hintText = ta.getString(2)
        this.errorText = ta.getString(1)
        this.maxLength = ta.getInt(6, -1)
        this.inputPattern = ta.getString(0)
        this.rightIcon = ta.getDrawable(7)
        this.editable = ta.getBoolean(8, true)
        this.labelVisible = ta.getBoolean(5, false)

        // The TypedArray must not be used after recycle, so every attribute is read above this
        // line.
        ta.recycle()


        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this FrameLayout; that is
        // why findViewById on this view finds them.
        val mainContainer = inflater.inflate(R.layout.item_g_edit_text_field, this, true)
        inputEditText =
            mainContainer.findViewById(R.id.item_g_edit_field_input_edit_text)

        // This must come after inputEditText is assigned, because setRightIcon reads its current
        // compound drawables.
        setRightIcon(this.rightIcon)

        // Label
        findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).text = labelText
        if (labelVisible) {
            label.visibility = View.VISIBLE
        } else {
            label.visibility = View.INVISIBLE
        }

        // Hint
        inputEditText.hint = this.hintText

        // Max length and input pattern
        val inputFilters: MutableList<InputFilter> = ArrayList()
        // A maxLength of 0 adds LengthFilter(0), which blocks all typed input.
        if (this.maxLength >= 0) {
            inputFilters.add(InputFilter.LengthFilter(this.maxLength))
        }
        inputPattern?.let { inputFilters.add(RegexInputFilter(Regex(it))) }
        // The filter array is replaced only when there is at least one filter; otherwise the input
        // keeps the filters it was inflated with.
        if (inputFilters.size > 0) {
            inputEditText.filters = inputFilters.toTypedArray()
        }

        // Only the text is set here; visibility is left as inflated, but hasError already reports
        // true if this text is not blank.
        findViewById<AppCompatTextView>(R.id.item_g_edit_field_error).text = errorText

        // Add listeners
        inputEditText.onFocusChangeListener = TextFieldFocusListener(this)
        inputEditText.setOnEditorActionListener(EditorActionForwarder(this))
        inputEditText.addTextChangedListener(TextFieldTextWatcher(this))
        inputEditText.setOnTouchListener(ClearIconTouchListener(this))
    }

    /**
     * The error text is written before the state selectors run, so their hasError checks see the
     * new state. A non-blank error is shown whatever showError says.
     */
    fun setError(error: String, isFocused: Boolean) {
        findViewById<AppCompatTextView>(R.id.item_g_edit_field_error).text = error

        if (error.isNotBlank()) {
            findViewById<AppCompatTextView>(R.id.item_g_edit_field_error).visibility = VISIBLE
        }
        else {
            findViewById<AppCompatTextView>(R.id.item_g_edit_field_error).visibility = GONE
        }
        applyBackgroundState(isFocused)
        applyTintState(isFocused)
        applyLabelColorState(isFocused)
    }

    /**
     * Unlike setError, this shows the error line only when showError is also true.
     */
    fun updateErrorVisibility() {
        if (hasError() && showError) {
            findViewById<AppCompatTextView>(R.id.item_g_edit_field_error).visibility = VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.item_g_edit_field_error).visibility = GONE
        }
    }

    fun applyLabelColor(color: Int?) {
        // A null color leaves the label unchanged; exceptions from setTextColor are caught and
        // ignored.
        if (color != null) {
            try {
                findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).setTextColor(color)
            } catch (e: Exception) {

            }
        }
    }

    fun applyLabelColorState(isFocused: Boolean) {
        // No error: focus color or idle color. Error and focused: error color. Error and not
        // focused: idle color plus a cleared error if clearErrorOnBlur is set, otherwise the error
        // color.
        if (idleLabelColor != null && focusLabelColor != null && errorLabelColor != null) {
            if (!this.hasError()) {
                if (isFocused) {
                    applyLabelColor(focusLabelColor)
                } else {
                    applyLabelColor(idleLabelColor)
                }
            } else {
                if (isFocused) {
                    applyLabelColor(errorLabelColor)
                }
                else {
                    if (clearErrorOnBlur) {
                        applyLabelColor(idleLabelColor)
                        // setError runs all three selectors again, but the error text is now
                        // blank, so hasError is false, they take the no-error branch, and the call
                        // does not repeat.
                        setError("", false)
                    }
                    else {
                        applyLabelColor(errorLabelColor)
                    }
                }
            }
        }
    }

    /**
     * Uses the same decision table as applyLabelColorState, with the hex background strings as the
     * colors.
     */
    fun applyBackgroundState(isFocused: Boolean) {
        if (idleBackgroundColor == "" || focusBackgroundColor == "" || errorBackgroundColor == "") {
            return
        }
        if (!this.hasError()) {
            if (isFocused) {
                applyTintColorHex(this.focusBackgroundColor)
            } else {
                applyTintColorHex(this.idleBackgroundColor)
            }
        } else {
            if (isFocused) {
                applyTintColorHex(this.errorBackgroundColor)
            }
            else {
                if (clearErrorOnBlur) {
                    applyTintColorHex(this.idleBackgroundColor)
                    setError("", false)
                }
                else {
                    applyTintColorHex(this.errorBackgroundColor)
                }
            }

        }
    }

    /**
     * Uses the same decision table with the int tint colors; onTypeChanged and setError call it so
     * the underline tint follows focus and error.
     */
    fun applyTintState(isFocused: Boolean) {
        if (idleTintColor != null && focusTintColor != null && errorTintColor != null) {
            if (!this.hasError()) {
                if (isFocused) {
                    applyTintColorId(focusTintColor)
                } else {
                    applyTintColorId(idleTintColor)
                }
            } else {
                if (isFocused) {
                    applyTintColorId(errorTintColor)
                }
                else {
                    if (clearErrorOnBlur) {
                        applyTintColorId(idleTintColor)
                        setError("", false)
                    }
                    else {
                        applyTintColorId(errorTintColor)
                    }
                }

            }
        }
    }

    fun applyTintColorHex(color: String) {
        // Color.parseColor is called before the try block, so only the tint assignment is covered
        // by the catch.
        val stateList = ColorStateList.valueOf(Color.parseColor(color))
        try {
            inputEditText.backgroundTintList = stateList
        } catch (e: Exception) {

        }

    }

    fun applyTintColorId(color: Int?) {
        if (color != null) {
            // ColorStateList.valueOf gives one color for every state, so focus and error are
            // handled by these selectors and not by the state list.
            val stateList = ColorStateList.valueOf(color)
            try {
                inputEditText.backgroundTintList = stateList
            } catch (e: Exception) {

            }
        }
    }
}
