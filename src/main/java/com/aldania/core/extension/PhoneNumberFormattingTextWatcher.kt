/*
 * Reformats phone-number input as the user types by feeding each non-separator character of the
 * field into libphonenumber's AsYouTypeFormatter and writing the result back. beforeTextChanged
 * and onTextChanged classify each edit. An append containing a separator, or an edit that stays
 * unclassified, switches formatting off until the field is emptied. afterTextChanged then rebuilds
 * the text, using the formatting flag to skip the callbacks raised by its own replace.
 */
package com.aldania.core.extension

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Reformats entered text as a phone number.
 */
class PhoneNumberFormattingTextWatcher(countryCode: String = DEFAULT_COUNTRY) :
    TextWatcher {
    private val formatter: AsYouTypeFormatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

    /**
     * When true, edits pass through unformatted; afterTextChanged keeps it true until the text is
     * empty.
     */
    private var ignoreChange = false

    /**
     * Set while afterTextChanged writes its own result, so the watcher callbacks raised by that
     * replace return early.
     */
    private var formatting = false

    /**
     * Kind of the pending edit, one of the companion constants.
     */
    private var editState = 0

    @Synchronized
    override fun afterTextChanged(s: Editable) {
        if (ignoreChange) {
            ignoreChange = (s.length != 0)
            return
        }
        if (formatting) {
            return
        }

        val selectionEnd = Selection.getSelectionEnd(s)
        // Index of the character just before the caret.
        val curPos = selectionEnd - 1

        var formatted: String? = null
        formatter.clear()
        val len = s.length
        var nextChar: Char = '\u0000'
        var isCursorPosition = false
        // Each non-separator is fed one step late, so the cursor flag set at curPos lands on the
        // last non-separator at or before the caret; e.g. "12 " with the caret at 3 feeds '1'
        // plainly and '2' with its position remembered.
        for (i in 0 until len) {
            val currentChar = s[i]
            if (PhoneNumberUtils.isNonSeparator(currentChar)) {
                if (nextChar != '\u0000') {
                    formatted = inputDigit(nextChar, isCursorPosition)
                    isCursorPosition = false
                }
                nextChar = currentChar
            }
            if (i == curPos) {
                isCursorPosition = true
            }
        }

        if (nextChar != '\u0000') {
            formatted = inputDigit(nextChar, isCursorPosition)
        }

        formatted?.let{
            val cursorPos =formatter.getRememberedPosition()
            formatting = true
            s.replace(0, s.length, it, 0, it.length)

            // The caret is moved only when the written text matches the formatted string.
            if (it == s.toString()) {
                Selection.setSelection(s, cursorPos)
            }
            formatting = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (formatting || ignoreChange) return

        // An insertion at the very end is AddToEnd, a deletion of the tail is RemoveFromEnd, and
        // replacing a separator-free range is AddToMiddle; anything else, such as replacing text
        // that holds a separator, is Unknown.
        editState = if (count == 0 && s.length == start) {
            AddToEnd
        } else if (after == 0 && start + count == s.length && count > 0) {
            RemoveFromEnd
        } else if (count > 0 && hasSeparator(s, start, count).not()) {
            AddToMiddle
        } else {
            Unknown
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (formatting || ignoreChange) return

        // An unclassified edit still counts as AddToMiddle if the inserted text holds no
        // separator, e.g. pasting "555" over a "-".
        if (editState == Unknown && count > 0 && hasSeparator(s, start, count).not()) {
            editState = AddToMiddle
        }

        // Typing a separator at the end, or an edit left Unknown, turns formatting off and resets
        // the formatter; it stays off until afterTextChanged sees an empty field.
        if (editState == AddToEnd && count > 0 && hasSeparator(s, start, count)) {
            ignoreChange = true
            formatter.clear()
        } else if(editState == Unknown) {
            ignoreChange = true
            formatter.clear()
        }
    }

    private  fun inputDigit(c: Char, isCursorPos: Boolean) = if (isCursorPos) formatter.inputDigitAndRememberPosition(c) else formatter.inputDigit(c)
    private fun hasSeparator(s: CharSequence, start: Int, count: Int): Boolean {
        var i = start
        val end = start + count
        while (i < end) {
            if (!PhoneNumberUtils.isNonSeparator(s[i++])) {
                return true
            }
        }
        return false
    }

    companion object {
        private val DEFAULT_COUNTRY = "US"
        private const val AddToEnd = 1
        private const val RemoveFromEnd = 0
        private const val AddToMiddle = 2
        private const val Unknown = 3
    }
}
