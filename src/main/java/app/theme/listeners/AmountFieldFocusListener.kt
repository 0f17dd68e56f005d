/*
 * Reacts to focus changes on an amount field. It first reports the focus state and current amount
 * to the field's focusChangeListener. On losing focus it turns on error display and hides the
 * keyboard; on gaining focus it shows the keyboard for the inner input. It then sets the label's
 * visibility and refreshes the underline and label colors for the new state.
 */
package app.theme.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.AmountInputField
import com.aldania.baseuilib.extension.GEditAmountField

/**
 * AmountFieldFocusListener is an OnFocusChangeListener that defines the response
 *  of the edittextfield and visual elements after a focus event
 *
 *  @param amountField - the edittext field whose focus is being changed
 */
class AmountFieldFocusListener(private val amountField: GEditAmountField) :
    View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val amount = amountField.findViewById<AmountInputField>(R.id.item_g_edit_field_input_edit_text).finalAmount
        amountField.focusChangeListener?.onFocusChanged(hasFocus, amount.toString())

        if (!hasFocus) {
            // The flag is raised before updateErrorVisibility runs, so validation errors can
            // appear once the user has left the field.
            amountField.showErrorWhenInvalid = true
            amountField.updateErrorVisibility()

            val imm =
                amountField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(amountField.windowToken, 0)
        } else {
            val imm =
                amountField.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(amountField.findViewById<AmountInputField>(R.id.item_g_edit_field_input_edit_text), InputMethodManager.SHOW_IMPLICIT)
        }

        // The label is hidden only when labelText is set but blank, e.g. "  "; a null labelText
        // keeps it visible.
        val isLabelHidden = amountField.labelText != null && amountField.labelText!!.trim()
            .isBlank()

        if (isLabelHidden) {
            amountField.findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).visibility = View.GONE
        } else {
            amountField.findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).visibility = View.VISIBLE
        }
        amountField.updateUnderlineHex(hasFocus)
        amountField.updateUnderlineColor(hasFocus)
        amountField.updateLabelColor(hasFocus)

    }

}
