package app.ui.transition

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] that hands each change on as the whole current text, so a caller only writes
 * [onTextChanged].
 */
abstract class SimpleTextWatcher : TextWatcher {

    abstract fun onTextChanged(s: String)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged(s?.toString() ?: "")
    }

    override fun afterTextChanged(s: Editable?) {}
}
