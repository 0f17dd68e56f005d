package com.aldania.core.extension

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

class ZipCodeFormattingTextWatcher : TextWatcher {
    //region Fields

    /**
     * [isUpdating] Used to identify text changes made due to internal formatting
     */
    private var isUpdating: Boolean = false

    /**
     * [pendingDelete] flag to identify we attempted to delete a character
     */
    private var pendingDelete: Boolean = false

    /**
     * [deletePosition] stores the index of character we tried to delete
     */
    private var deletePosition: Int = 0

    /**
     * [isBackspace] flag to determine if we should delete before or after selection
     */
    private var isBackspace: Boolean = false

    //endregion

    //region Private Methods
    /**
     * [formatZipCode] formats text of an Editable to ZIP code format: XXXXX-XXXX
     * @param[text] Editable (CharSequence) object to be formatted
     */
    private fun formatZipCode(text: Editable) {
        val textLength = text.length
        // More than 10 characters is left exactly as typed, with no reformatting.
        if (textLength > 10) { //zip can only be 9 digits
            return
        }
        // Up to 5 characters, including any dashes typed, is left untouched.
        if (textLength <= 5) { //5 digits, no need to add separator
            return
        }
        //Clone as its used to restore the text when it is invalid
        val cloneEditable = text.subSequence(0, textLength)
        //first remove all the separators
        var removeIndex = 0
        // A delete shifts later characters left, so the index only advances when nothing was
        // removed.
        while (removeIndex < text.length) {
            if (text[removeIndex] == '-') {
                text.delete(removeIndex, removeIndex + 1)
            } else {
                removeIndex++
            }
        }
        val newLength = text.length
        //Array used to track indexes to add separators
        val offsetArray = IntArray(3)
        //Number of separators to be added
        var sepCount = 0
        //Used to trigger separator insertion after the fifth digit
        var grpCharCount = 0

        //Hint: XXXXX-XXXX
        //Loop over all the characters and save the positions of separators
        var isValid = true
        var index = 0
        while (index < newLength) {
            val c: Char = text[index]
            if (c in '0'..'9') {
                grpCharCount++
                if (grpCharCount == 6) {
                    // grpCharCount reaches 6 only once, so at most one offset is recorded.
                    offsetArray[sepCount] = index
                    sepCount++
                }
            } else if (c != '-') {
                isValid = false
                break
            }
            index++
        }
        //validation to ensure we can guarantee the structure and integrity of formatted text
        if (!isValid) {
            // Any non-digit restores the text as it was before the dashes were stripped.
            text.replace(0, text.length, cloneEditable)
            return
        }
        //insert separators
        if (sepCount > 0) {
            for (i in 0 until sepCount) {
                // Adding i accounts for dashes already inserted; "123456789" has offset 5 and
                // becomes "12345-6789".
                val grpSepIdx = offsetArray[i] + i
                text.replace(grpSepIdx, grpSepIdx, "-")
            }
        }
        //remove trailing separators, up to the first non separator entry
        for (i in text.length - 1 downTo 0) {
            if (text[i] != '-') {
                break
            }
            text.delete(i, i + 1)
        }
    }
    //endregion Private Methods

    //region TextWatcher Overrides

    /**
     * [beforeTextChanged] Detects if attempted delete is for field separator
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!isUpdating) {
            val selectionStart: Int = Selection.getSelectionStart(s)
            val selectionEnd: Int = Selection.getSelectionEnd(s)
            // Only a single dash deleted with a collapsed cursor counts; a cursor just after it
            // means backspace, otherwise forward delete.
            if (s.length > 1 && count == 1 && after == 0 && (s[start] == '-' && selectionStart == selectionEnd)
            ) {
                pendingDelete = true
                deletePosition = start
                isBackspace = selectionStart == start + 1
            } else {
                pendingDelete = false
            }
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * [afterTextChanged] Triggers formatting logic
     */
    @Synchronized
    override fun afterTextChanged(text: Editable) {
        //if already formatting, ignore this text change
        if (isUpdating) {
            return
        }
        //Indicating internal format is in progress
        isUpdating = true
        // Reformatting would put the dash back, so the neighbouring digit is removed instead:
        // backspacing over "12345-6789" at 6 removes '5', giving "12346-789". Position 0 is never
        // handled.
        if (pendingDelete && deletePosition > 0) {
            //handle backspace or delete
            if (isBackspace) {
                if (deletePosition - 1 < text.length) {
                    text.delete(deletePosition - 1, deletePosition)
                }
            } else {
                if (deletePosition < text.length) {
                    text.delete(deletePosition, deletePosition + 1)
                }
            }
        }
        //format
        formatZipCode(text)
        //Indicating internal format is finished
        isUpdating = false
    }
    //endregion
}
