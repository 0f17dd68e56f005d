/*
 * Provides a currency amount entry field that reformats each keystroke into a currency string,
 * keeps the cursor at the end, and checks the parsed amount against a minimum and a maximum. Text
 * changes go through onInputTextChanged, which strips non-digits, reads them as cents and writes
 * back formatted text. It remembers that text so the echoed change is ignored. Focus changes seed
 * an empty field with 0 on entry and run validateAmount on exit, and theme changes restyle fonts,
 * colours and the underline tint. The error state lives in mStateError, which the validation
 * methods share with updateErrorBackground.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import app.money.CurrencyAmount
import app.core.AmountFormatter
import app.core.Logger
import app.gesture.TextFieldListener
import app.gesture.TextFieldListener.TextFieldType
import app.theme.getAdaptive2Color
import app.theme.getAdaptive5Color
import app.theme.getErrorColor
import app.theme.getSecondaryColor
import app.theme.getTertiaryColor
import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.math.RoundingMode

open class AmountInputField(context: Context, attrs: AttributeSet?) : TextInputField(context, attrs),
    TextFieldListener {
    var focusChangeListener: OnFocusChangeListener? = null
    var typeFaceType: Typeface? = null
    /**
     * Upper bound used by validation. It defaults to 99999.99 and is replaced through setInputMax.
     */
    var mMaxAmount: CurrencyAmount? = CurrencyAmount("99999.99")
    private var minAmount = CurrencyAmount("0")
    /**
     * Holds the text that onInputTextChanged last wrote; a change matching it is recognised as the
     * handler's own setText and stopped, so formatting does not loop.
     */
    private var lastFormattedText: String = ""

    init {
        // When neither end of the selection sits at the text end, the cursor is moved back to the
        // end, keeping entry at the right of the amount where new cents digits go.
        mEditTextView.selectionChanged = { selStart, selEnd ->
            val length = mEditTextView.text.length
            if (selStart != length && selEnd != length) {
                mEditTextView.setSelection(mEditTextView.text.length)
            }
        }
    }

    /**
     * Caches the looked-up view by id, so applyUnderlineColor searches with findViewById only
     * until it finds the view.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private fun setBottomLabelTextSize(size: Float) {
        mBottomLabelText.setTextSize(size)
    }

    override fun onTypeChanged(type: TextFieldType?) {
        val theme = ThemeProvider.current.value as Theme?

        theme ?: return

        theme.getFont(theme.globalStyle?.font?.mediumText)?.also {
            setTypeface(it.typeface)
            setBottomLabelTextSize(it.size)
            setLabelTextSize(it.size)
        }

        if (type == TextFieldType.LargeNumeralTextField) {
            theme.getFont(theme.globalStyle?.font?.largeNumeral)?.also {
                setTextSize(it.size)
            }
        }
        else {
            theme.getFont(theme.globalStyle?.font?.mediumText)?.also {
                setTextSize(it.size)
            }
        }

        theme.getAdaptive5Color()?.also {
            setTextColor(it.toInt())
        }
        theme.getAdaptive2Color()?.also {
            setHintTextColor(it.toInt())
        }
        val quaternaryTextColor = theme.getAdaptive2Color()
        val borderLineColor = theme.getSecondaryColor()
        val primaryTextColor = theme.getTertiaryColor()
        errorColorCode = theme.getErrorColor()
        val isInputFocused = hasFocus()
        if (quaternaryTextColor != null &&
            borderLineColor != null && primaryTextColor != null
        ) {
            // Underline colour depends on content and focus. Focused and empty gives the secondary
            // colour, focused with text gives the tertiary colour, and unfocused gives the
            // adaptive 2 colour. Unfocused with text also clears the bottom label.
            if (mEditTextView.text.isBlank() || mEditTextView.visibility != VISIBLE) {
                //no text
                if (isInputFocused) {
                    applyUnderlineColor(borderLineColor)
                } else {
                    applyUnderlineColor(quaternaryTextColor)
                }
            } else {
                //has input
                if (isInputFocused) {
                    applyUnderlineColor(primaryTextColor)
                } else {
                    applyUnderlineColor(quaternaryTextColor)
                    mBottomLabelText.setText("")
                }
            }
        }
    }

    /**
     * Parses the displayed text after removing dollar signs and commas; for example, "$1,234.56"
     * becomes "1234.56".
     */
    val finalAmount: CurrencyAmount
        get() = CurrencyAmount(
            mEditTextView.text.toString().replace("[$,]".toRegex(), "")
        )

    override fun onInputFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Entering an empty field shows the top label and seeds the text with 0.
            if (mEditTextView.text.isEmpty()) {
                showTopLabel()
                mEditTextView.setText("0")
            } else {
                mStateError = false
                updateErrorBackground()
            }
        } else {
            // Leaving a field that is empty or still shows the hint string clears it before
            // validation runs.
            if (mEditTextView.text.isEmpty() ||
                mEditTextView.text.toString() == context.getString(R.string.amount_hint)
            ) {
                clearInput()
            }
            validateAmount()
        }
        focusChangeListener?.onFocusChange(mEditTextView, hasFocus)
    }

    override fun onInputTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (lastFormattedText == s.toString()) {
            return
        }

        showTopLabel()

        // Keeps only digits, capped at ten, and reads them as cents. For example, typing 1, 2, 3
        // yields 123 cents, which AmountFormatter formats as 1.23.
        val str = s.toString()
            .replace("[^0-9]".toRegex(), "")
            .take(ZERO_INDEX + 10)

        // With no digits, a focused field formats zero while an unfocused one gets empty text.
        val cents = if (str.isNotEmpty())
            CurrencyAmount.fromCents(str.toLong())
        else
            if (mEditTextView.hasFocus()) 0 else null

        lastFormattedText = cents?.let { AmountFormatter.formatCurrency(it) } ?: ""
        mEditTextView.setText(lastFormattedText)
        // Formatting rewrites the whole text, so the cursor is put back at its end.
        mEditTextView.setSelection(lastFormattedText.length)

        // Skip validation on the first entry into the field
        if (firstTimeEnterField && mMaxAmount != null) {
            firstTimeEnterField = false
            return
        }
        super.onInputTextChanged(s, start, before, count)
    }

    /**
     * Compares the formatted text literally, so a zero shown in any other form does not count as
     * blank.
     */
    open val isBlankAmount: Boolean
        get() = mEditTextView.text.toString().isEmpty()
                ||
                mEditTextView.text.toString() == "$0.00"


    private fun applyUnderlineColor(color: Int) {
        val colorStateList = ColorStateList.valueOf(color)
        try {
            // Looks up the input by id within this view and caches the hit. It then casts the view
            // to AmountInputField to tint its inner edit text. Any failure, including a missing
            // view or a failed cast, is logged and the tint is skipped.
            var editText = viewCache[R.id.item_g_edit_field_input_edit_text]
            if (editText == null) {
                editText = findViewById(R.id.item_g_edit_field_input_edit_text)
                if (editText != null) {
                    viewCache[R.id.item_g_edit_field_input_edit_text] = editText
                }
            }
            (editText as AmountInputField).mEditTextView.backgroundTintList = colorStateList
        } catch (e: Exception) {
            Logger.infoTagged("error", "applyUnderlineColorById")
        }
    }

    fun setEditHint(hint: String) {
        mEditTextView.hint = hint
    }

    fun setHintTextColor(color: Int) {
        mEditTextView.setHintTextColor(color)
    }

    open fun setInputMax(limit: CurrencyAmount) {
        mMaxAmount = limit
        // Writes the current text back to itself and moves the cursor to the end; the new limit
        // only takes effect at the next validation.
        mEditTextView.setText(mEditTextView.text)
        mEditTextView.setSelection(mEditTextView.text.length)
    }

    open fun setInputMin(limit: CurrencyAmount) {
        minAmount = limit
        mEditTextView.setText(mEditTextView.text)
        mEditTextView.setSelection(mEditTextView.text.length)
    }

    fun setLabelColor(color: Int) {
        mTopLabelText.setTextColor(color)
    }

    fun setLabelTextSize(size: Float) {
        mTopLabelText.setTextSize(size)
    }

    override fun setTextColor(color: Int) {
        mEditTextView.setTextColor(color)
        mBottomLabelText.setTextColor(color)
    }

    override fun setTextSize(size: Float) {
        mEditTextView.setTextSize(size)
    }

    override fun setTypeface(typeface: Typeface?) {
        typeFaceType = typeface
        mEditTextView.setTypeface(typeface)
        mTopLabelText.setTypeface(typeface)
        mBottomLabelText.setTypeface(typeface)

    }

    /**
     * True when minAmount <= finalAmount <= mMaxAmount. With the default limits, 100000.00 is out
     * of range and 0.00 is in range.
     */
    open val isAmountInRange: Boolean
        get() = !(finalAmount.compareTo(minAmount) < 0 ||
                finalAmount.compareTo(mMaxAmount) > 0 ||
                finalAmount.compareTo(minAmount) < 0 || finalAmount.compareTo(mMaxAmount) > 0)

    open fun validateAmount() {
        // Acts only when the state changes. An out-of-range amount not yet in error shows the min
        // or max message, if that message is non-empty, and turns the error on. An in-range amount
        // already in error turns it off. Repeated calls in the same state change nothing.
        if ((finalAmount.compareTo(minAmount) < 0 ||
                    finalAmount.compareTo(mMaxAmount) > 0) &&
            !mStateError
        ) {
            if (finalAmount.compareTo(minAmount) < 0 && minErrorMessage != "") {
                mBottomLabelText.setText(minErrorMessage)
            }
            if (finalAmount.compareTo(mMaxAmount) > 0 && maxErrorMessage != "") {
                mBottomLabelText.setText(maxErrorMessage)
            }
            mStateError = true
            updateErrorBackground()
        } else if ((finalAmount.compareTo(minAmount) >= 0 &&
                finalAmount.compareTo(mMaxAmount) <= 0) &&
            mStateError
        ) {
            mStateError = false
            updateErrorBackground()
        }
    }

    open fun validateAmountWithMessages(
        minErrorMessage: String,
        maxErrorMessage: String,
        errorColorHex: String?
    ) {
        this.errorColorHex = errorColorHex
        // Unlike validateAmount, this sets the state and message on every call. Both bounds are
        // set to two decimals before comparing, the minimum with half-even rounding and the
        // maximum with ceiling rounding.
        if (finalAmount.compareTo(minAmount.setScale(2, RoundingMode.HALF_EVEN)) < 0) {
            mStateError = true
            mBottomLabelText.setText(minErrorMessage)
            updateErrorBackground()
        } else if (finalAmount.compareTo(mMaxAmount?.setScale(2, RoundingMode.CEILING)) > 0) {
            mStateError = true
            mBottomLabelText.setText(maxErrorMessage)
            updateErrorBackground()
        } else {
            mStateError = false
            updateErrorBackground()
            // On success, the remembered typeface is reapplied to the edit text and both labels.
            if (!mStateError && typeFaceType != null) {
                setTypeface(typeFaceType)
            }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
