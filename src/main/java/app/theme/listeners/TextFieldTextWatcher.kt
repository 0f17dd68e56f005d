/*
 * After each edit, the text field refreshes its error display, may toggle its label, and passes
 * the new text to its text-change listener when one is set.
 */
package app.theme.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditTextField

class TextFieldTextWatcher(private val textField: GEditTextField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        //Update error message
        textField.updateErrorVisibility()

        //Set label visibility
        if (!textField.defaultLabelOnLostFocus) {
            // Applies only when defaultLabelOnLostFocus is false; the label becomes INVISIBLE
            // rather than GONE, so its space stays reserved, and whitespace-only text counts as
            // blank.
            if (s.toString().isBlank()) {
                textField.findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).visibility = View.INVISIBLE
            } else {
                textField.findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).visibility = View.VISIBLE
            }
        }
        if (textField.textChangeListener != null) {
            textField.textChangeListener!!.onTextChanged(s.toString())
        }
    }
}
