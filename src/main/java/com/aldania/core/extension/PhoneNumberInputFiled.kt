package com.aldania.core.extension

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.aldania.baseuilib.extension.TextInputField
import java.util.regex.Pattern

/**
 * This custom input field is used to take in a string as a phone number.
 */
class PhoneNumberInputFiled(context: Context, attrs: AttributeSet?) : TextInputField(context, attrs) {

    override fun onInputFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            clearHint()
            mStateError = false
            updateErrorBackground()
            showTopLabel()
        } else {


            val phoneNumString = originEditText.text.toString()

            // An empty field gets its hint back on blur but is still validated, so it shows the
            // error state.
            if (phoneNumString.isEmpty()) {
                hideTopLabel()
                restoreHint()
            }

            validatePhoneNumber()
        }
    }

    /**
     * Validation runs on every change, before the base class handles the text.
     */
    override fun onInputTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        validatePhoneNumber()
        super.onInputTextChanged(s, start, before, count)
    }

    /**
     * Validates the phone number entered.
     * @return true if the entered phone number matches the pattern and has 10 digits, or 11 digits starting with 1
     *         false otherwise
     */
    private fun validatePhoneNumber(): Boolean {
        val string = originEditText.text.toString()
        // The pattern allows an optional "+1" followed by at least ten digits, parentheses, spaces
        // or hyphens. The digitsOnly length must then be 10, or 11 starting with "1".
        var isValid = Pattern.compile("(\\+1)?[(), \\-\\d]{10,}").matcher(string).matches()
        isValid = isValid && string.digitsOnly().run { length == 10 || (length == 11 && startsWith("1")) }
        if (isValid) {
            mStateError = false
            updateErrorBackground()
        } else {
            mStateError = true
            updateErrorBackground()
        }

        return isValid
    }

    init {
        hideTopLabel()
        setInputType(InputType.TYPE_CLASS_PHONE)
        // Keys are limited to digits, parentheses, hyphen and space; the watcher below formats
        // them.
        originEditText.keyListener = DigitsKeyListener.getInstance("0123456789()- ")
        addTextWatcher(PhoneNumberFormattingTextWatcher())
    }
}
