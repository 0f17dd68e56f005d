/*
 * Handles focus changes on the percent field. It first hands the current percentString to the
 * field's focus listener, if set. It then hides the soft keyboard on blur or asks for it
 * implicitly on focus, and finally updates the underline color for the new state.
 */
package app.theme.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditPercentField
import com.aldania.baseuilib.extension.PercentInputField

class PercentFocusListener(private val percentField: GEditPercentField) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (percentField.focusChangeListener != null) {
            // The listener sees the value before the keyboard or the underline changes.
            percentField.focusChangeListener!!.onFocusChanged(hasFocus, percentField.findViewById<PercentInputField>(R.id.item_g_edit_field_input_edit_text).percentString)
        }
        if (!hasFocus) {
            val imm = percentField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(percentField.windowToken, 0)
        } else {
            val imm = percentField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(percentField.findViewById(R.id.item_g_edit_field_input_edit_text), InputMethodManager.SHOW_IMPLICIT)
        }
        percentField.updateUnderlineColor(hasFocus)
    }
}
