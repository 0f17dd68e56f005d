/*
 * Treats the Enter key on a VerifyTextInputField as the end of input: it hides the soft keyboard,
 * clears focus from the inner edit text and consumes the key.
 */
package app.theme.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.aldania.baseuilib.extension.VerifyTextInputField

 class VerifyTextInputKeyListener(
    private val inputField: VerifyTextInputField
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var consumed = false
        // The event action is not checked, so both the press and the release of Enter run this
        // block.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            val imm =
                inputField.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(inputField.editTextView.windowToken, 0)
            inputField.editTextView.clearFocus()
            consumed = true
        }
        return consumed
    }

}
