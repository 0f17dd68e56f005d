/*
 * Input filter that accepts an edit whole if any inserted character is a digit and rejects it
 * otherwise, so "a1" passes unchanged.
 */
package app.core

import android.text.InputFilter
import android.text.Spanned

class DigitInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        for (i in start until end) {
            if (i < source.length) {
                if (source[i].isDigit()) {
                    return null
                }
            }
        }
        return ""
    }
}
