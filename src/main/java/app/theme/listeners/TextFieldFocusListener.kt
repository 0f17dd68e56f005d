/*
 * On blur, the text field turns on its error display, refreshes it and hides the keyboard. On any
 * focus change it then reapplies background, tint and label color for the new state before telling
 * its own focus listener, if one is set.
 */
package app.theme.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.aldania.baseuilib.extension.GEditTextField

class TextFieldFocusListener(private val textField: GEditTextField) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            textField.showError = true
            textField.updateErrorVisibility()
            val imm = textField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textField.windowToken, 0)
        } else {
            val imm = textField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        textField.applyBackgroundState(hasFocus)
        textField.applyTintState(hasFocus)
        textField.applyLabelColorState(hasFocus)
        if (textField.focusChangeListener != null) textField.focusChangeListener!!.onFocusChange(v, hasFocus)
    }
}
