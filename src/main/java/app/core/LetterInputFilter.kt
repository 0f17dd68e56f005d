package app.core

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * Accepts the edit only if the entire source is ASCII letters and spaces, matched against the
 * whole source, not just start to end.
 */
class LetterInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (Pattern.compile("^[a-zA-Z ]*$").matcher(source).matches()) return null
        return ""
    }
}
