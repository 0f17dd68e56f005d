/*
 * Handles Enter and Back on a TextInputField's edit text. The Enter key-down is consumed without
 * action. The following Enter event hides the keyboard, clears focus and passes the current text
 * to textChangedCallback.
 */
package app.theme.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.aldania.baseuilib.extension.TextInputField

class TextInputKeyListener(private val inputField: TextInputField) : View.OnKeyListener  {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {

        var handled = false


        //close keyboard when enter is pressed
        if(keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) return true
        // Reached for Enter only on non-down actions, normally the key-up, so this work runs once
        // per press.
        if(keyCode == KeyEvent.KEYCODE_ENTER){
            //hide keyboard
            val imm = inputField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(inputField.editTextView.windowToken, 0)
            //clear editTextView focus
            inputField.editTextView.clearFocus()
            // Runs after focus is cleared, so the callback receives the final text.
            inputField.textChangedCallback(inputField.editTextView.text.toString())

            handled = true

        }else if(keyCode == KeyEvent.KEYCODE_BACK) {
            // Back only triggers the up-button validity check and is not consumed.
            inputField.upButtonListener?.isValid()
        }

        // false lets Back and other keys reach their default handling.
        return handled

    }
}
