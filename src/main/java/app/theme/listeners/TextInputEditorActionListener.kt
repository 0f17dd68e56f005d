package app.theme.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.aldania.baseuilib.extension.TextInputField

/**
 * TextInputEditorActionListener is an EditorActionListener that defines the response
 *  of the edittextfield after action events.
 *
 *  @param inputField - the text input field that receives the editor action
 */
class TextInputEditorActionListener(private val inputField: TextInputField) : TextView.OnEditorActionListener {

    /**
     * Only IME_ACTION_DONE is handled; any other action returns false so the default editor
     * behaviour still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var isConsumed = false

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Throws if the field has no context.
            val imm = inputField.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(inputField.editTextView.windowToken, 0)

            // The callback runs for read-only fields too and always gets the final text.
            if (inputField.editable) inputField.editTextView.clearFocus()
            inputField.textChangedCallback(inputField.editTextView.text.toString())
            isConsumed = true
        }

        return isConsumed
    }
}
