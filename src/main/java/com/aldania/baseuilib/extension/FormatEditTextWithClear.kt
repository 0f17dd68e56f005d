/*
 * EditText that reformats card-style input as it is typed and offers a clear icon on the right. A
 * format type read from styled attributes picks a length limit, allowed characters and an input
 * type, and the companion's shouldInsertSeparator decides at which positions a space, or '/' for
 * the expiry types, is inserted. The text watcher stores each change's start, before and count in
 * onTextChanged; afterTextChanged then strips separators, rebuilds the string, replaces the whole
 * Editable with the watcher detached, and moves the caret. A formatType of -1, the default when
 * the attribute is absent, turns formatting off. The icon shows only with focus and text, and an
 * ACTION_UP near the right edge clears the text.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.theme.AttrIds
import androidx.core.content.ContextCompat
import com.aldania.amazon.flex.R

/** High order EditText with supporting clear button (on right). */
class FormatEditTextWithClear(context: Context, attr: AttributeSet?) : AppCompatEditText(context, attr),
    View.OnFocusChangeListener {
    private var clearIconDrawable: Drawable? = null
    /**
     * Selects one of the companion constants, or -1 for no formatting.
     */
    var formatType: Int
    /**
     * Used both for the LengthFilter and for clamping the caret after a reformat.
     */
    protected var maxLength: Int
    /**
     * When non-empty, setInputType installs a DigitsKeyListener that accepts only these
     * characters.
     */
    protected var allowedChars: String? = null
    /**
     * These three snapshot the last onTextChanged arguments so afterTextChanged can tell a
     * mid-text edit from an append and place the caret.
     */
    private var changeStart = 0
    private var changeCount = 0
    private var changeBefore = 0
    private var multiLine = false

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The icon is attached only while the field has focus and non-empty text.
            setClearIconVisible(s.isNotEmpty() && hasFocus())
            changeStart = start
            changeBefore = before
            changeCount = count
        }

        override fun afterTextChanged(s: Editable?) {
            if (null == s) return
            if (-1 == formatType) return
            // If the changed span ends before the end of the text, the edit was in the middle and
            // the whole string is reformatted.
            val selectionEnd = changeStart + changeCount
            val isModifyText = selectionEnd < s.length
            // An append triggers a reformat only at a separator length, e.g. for a card number the
            // fifth digit gives length 5, and "12345" is rebuilt as "1234 5".
            val appending = !isModifyText && shouldInsertSeparator(
                this@FormatEditTextWithClear,
                s.length
            )
            if (isModifyText || appending || changeCount > 1) {
                val rawText = s.toString()
                val specText =
                    if (formatType == REGEX_EXP_MMYYYY || formatType == REGEX_EXP_MMYY) rawText.replace(
                        "/", ""
                    ) else rawText.replace(" ", "")
                val formattedText = StringBuilder()
                var spaceNum = 0
                var i = 0
                val specTextLength = specText.length
                while (i < specTextLength) {
                    formattedText.append(specText.substring(i, i + 1))
                    // The argument is the length the formatted text would have with one more
                    // character, so for a card number it is true at 5, 10 and 15 and a space
                    // follows every four digits; for MMYY, "123" becomes "12/3".
                    if (shouldInsertSeparator(this@FormatEditTextWithClear, i + 2 + spaceNum)) {
                        if (formatType == REGEX_EXP_MMYYYY || formatType == REGEX_EXP_MMYY) {
                            formattedText.append("/")
                        } else {
                            formattedText.append(" ")
                        }
                        spaceNum++
                    }
                    ++i
                }
                // Detaching first keeps the replace call from re-entering this watcher; it is
                // re-attached at the end of the block.
                removeTextChangedListener(this)
                s.replace(0, s.length, formattedText)
                // Only a single-character edit in the middle keeps the caret near the edit;
                // appends and multi-character changes move it to the end.
                if (isModifyText && changeCount <= 1) {
                    // A deletion puts the caret at changeStart - changeBefore, plus one unless
                    // that next position is a separator, and never below 0.
                    if (changeCount == 0) {
                        val pos: Int
                        pos =
                            if (shouldInsertSeparator(
                                    this@FormatEditTextWithClear,
                                    changeStart - changeBefore + 1
                                )
                            ) {
                                if (changeStart - changeBefore > 0) changeStart - changeBefore else 0
                            } else {
                                (changeStart - changeBefore + 1).coerceIn(0, s.length)
                            }
                        setSelection(pos)
                    } else {
                        // A single-character insertion puts the caret after the new character, one
                        // further when a separator falls at that position, clamped to the text
                        // length.
                        val pos = if (shouldInsertSeparator(
                                this@FormatEditTextWithClear,
                                changeStart - changeBefore + changeCount
                            )
                        ) {
                            (changeStart + changeCount - changeBefore + 1).coerceIn(0, s.length)
                        } else {
                            (changeStart + changeCount - changeBefore).coerceIn(0, s.length)
                        }
                        setSelection(pos)
                    }
                } else {
                    // The caret goes to the end but no further than maxLength.
                    setSelection(if (s.length <= maxLength) s.length else maxLength)
                }
                addTextChangedListener(this)
            }
        }
    }

    init {
        // Index 0 holds the format type, defaulting to -1, and index 1 the multi-line flag; both
        // are read before recycle.
        val ts = context.obtainStyledAttributes(attr, AttrIds.badgeAttrIds, 0, 0)
        formatType = ts.getInt(0, -1)
        maxLength = 50 // set default max length
        multiLine = ts.getBoolean(1, false)
        // A right drawable given in XML is reused; otherwise a default resource is loaded.
        clearIconDrawable = compoundDrawables[2]
        if (clearIconDrawable == null) {
            clearIconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_flex_common_close)
        }
        clearIconDrawable!!.setBounds(
            0,
            0,
            clearIconDrawable!!.intrinsicWidth,
            clearIconDrawable!!.intrinsicHeight
        )
        setClearIconVisible(false)
        ts.recycle()
        // allowedChars is assigned before inputType in each branch because the setInputType
        // override reads it to install the key listener; assigning filters replaces any filters
        // set earlier, e.g. from XML.
        when (formatType) {
            REGEX_CARD_CVV -> {
                maxLength = 13
                allowedChars = "0123456789 "
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            REGEX_CARD_NUMBER -> {
                maxLength = REGEX_CARD_NUMBER_MAX_LENGTH
                allowedChars = "0123456789 "
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            REGEX_CARD_NAME -> {
                maxLength = REGEX_CARD_NAME_MAX_LENGTH
                allowedChars = null
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            REGEX_EXP_MMYYYY -> {
                maxLength = 8
                allowedChars = "0123456789/"
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            REGEX_EXP_MMYY -> {
                maxLength = 5
                allowedChars = "0123456789/"
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            else -> {
            }
        }
        // For the card number, CVV and name types the setInputType override replaces this value,
        // so the multi-line flag is not kept for them.
        if (multiLine) {
            this.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        isSingleLine = !multiLine
        onFocusChangeListener = this
        this.addTextChangedListener(textWatcher)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Gaining focus shows the icon only when there is text; losing focus always hides it.
            setClearIconVisible(this.text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The hit test runs only while the icon is attached, and the event is still passed to the
        // superclass after clearing, so normal caret handling continues.
        if (this.compoundDrawables[2] != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                // The hit area spans 1.5 icon widths left of the padded right edge to half a width
                // past it.
                val left = this.width - this.paddingRight - clearIconDrawable!!.intrinsicWidth * 1.5
                val right = this.width - this.paddingRight + clearIconDrawable!!.intrinsicWidth * 0.5
                val `in` = event.x > left && event.x < right
                if (`in`) {
                    setText("")
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /** Allow set clear icon by id */
    fun setClearIconResourceId(resId: Int) {
        clearIconDrawable = ContextCompat.getDrawable(context, resId)
        clearIconDrawable!!.setBounds(
            0,
            0,
            clearIconDrawable!!.intrinsicWidth,
            clearIconDrawable!!.intrinsicHeight
        )
        // A newly set icon starts hidden until the next focus or text change shows it.
        setClearIconVisible(false)
    }

    /** Allow set clear icon */
    fun setClearIconDrawable(drawable: Drawable) {
        clearIconDrawable = drawable
        clearIconDrawable!!.setBounds(
            0,
            0,
            clearIconDrawable!!.intrinsicWidth,
            clearIconDrawable!!.intrinsicHeight
        )
        // Same as the resource variant: the new drawable is bounded and left hidden.
        setClearIconVisible(false)
    }

    /** Set clear icon visible */
    fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) clearIconDrawable else null
        this.setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            right,
            compoundDrawables[3]
        )
    }

    /**
     * Swaps between the error and normal input backgrounds.
     */
    fun setErrorBackground(isError: Boolean) {
        if (isError) background = ContextCompat.getDrawable(context, R.drawable.shape_flex_common_input_error_background)
        else background = ContextCompat.getDrawable(context, R.drawable.shape_flex_common_input_background)
    }

    override fun setInputType(type: Int) {
        var type = type
        // Card number and CVV are forced to numeric input and card name to plain text, whatever
        // type the caller passes.
        if (formatType == REGEX_CARD_NUMBER || formatType == REGEX_CARD_CVV) {
            type = InputType.TYPE_CLASS_NUMBER
        } else if (formatType == REGEX_CARD_NAME) {
            type = InputType.TYPE_CLASS_TEXT
        }
        super.setInputType(type)
        // The key listener is installed after super.setInputType, so typed characters are limited
        // to allowedChars.
        if (!TextUtils.isEmpty(allowedChars)) {
            keyListener = DigitsKeyListener.getInstance(allowedChars!!)
        }
    }

    companion object {
        private const val REGEX_CARD_CVV = 0
        private const val REGEX_CARD_NUMBER = 1
        private const val REGEX_CARD_NAME = 2
        private const val REGEX_EXP_MMYYYY = 3
        private const val REGEX_EXP_MMYY = 4
        private const val REGEX_CARD_NUMBER_MAX_LENGTH = 19
        private const val REGEX_CARD_NAME_MAX_LENGTH = 21

        /**
         * noSpaceLength is the formatted length being tested. CVV is true at 4, 9 and 14, card
         * number at every multiple of 5, card name at 7, 12 and 17, and both expiry types at 3 and
         * every multiple of 3, which for MMYY's limit of 5 means only 3; an unknown type is always
         * false.
         */
        private fun shouldInsertSeparator(
            formatEditTextWithClear: FormatEditTextWithClear,
            noSpaceLength: Int
        ): Boolean {
            return if (formatEditTextWithClear.formatType == REGEX_CARD_CVV) {
                noSpaceLength >= 4 && (noSpaceLength == 4 || (noSpaceLength + 1) % 5 == 0)
            } else if (formatEditTextWithClear.formatType == REGEX_CARD_NUMBER) {
                noSpaceLength % 5 == 0
            } else if (formatEditTextWithClear.formatType == REGEX_CARD_NAME) {
                // just insert space
                noSpaceLength > 6 && (noSpaceLength == 7 || (noSpaceLength - 2) % 5 == 0)
            } else if (formatEditTextWithClear.formatType == REGEX_EXP_MMYYYY) {
                noSpaceLength >= 3 && (noSpaceLength == 3 || noSpaceLength % 3 == 0)
            } else {
                formatEditTextWithClear.formatType == REGEX_EXP_MMYY && noSpaceLength >= 3 && (noSpaceLength == 3 || noSpaceLength % 3 == 0)
            }
        }
    }
}
