/*
 * Hides the soft keyboard when the user presses Done in a VerifyTextInputField and reports that
 * action as consumed; unlike the key listener, it leaves focus where it is.
 */
package app.theme.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.aldania.baseuilib.extension.VerifyTextInputField

internal class VerifyTextInputEditorActionListener(private val inputField: VerifyTextInputField) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var consumed = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val editText = inputField.editTextView
            val imm =
                inputField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
            // Other actions return false and are left to the TextView's default handling.
            consumed = true
        }
        return consumed
    }

}
