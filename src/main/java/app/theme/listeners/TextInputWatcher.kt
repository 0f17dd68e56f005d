/*
 * Adapts the platform TextWatcher to the input field, forwarding the during-change and
 * after-change callbacks to its own handlers unchanged while dropping the before-change callback.
 */
package app.theme.listeners

import android.text.Editable
import android.text.TextWatcher
import com.aldania.baseuilib.extension.TextInputField

class TextInputWatcher(private val inputField: TextInputField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        inputField.onInputTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        inputField.afterInputTextChanged(s)
    }
}
