/*
 * After each edit, the amount field refreshes its error display, shows or hides its label, and
 * reports the input view's finalAmount as a string to its text-change listener, if one is set.
 */
package app.theme.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.AmountInputField
import com.aldania.baseuilib.extension.GEditAmountField

class AmountTextWatcher(private val amountField: GEditAmountField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        //Update error message
        amountField.updateErrorVisibility()
        if (s.toString().isNotBlank()) {
            val labelText = amountField.labelText
            // A null labelText counts as not blank, so the label is shown; only a whitespace label
            // hides it, e.g. "  " trims to empty and gives GONE.
            val isBlankLabel = labelText != null && labelText.trim().isBlank()
            // Hide the label when its text is blank
            if (!isBlankLabel) amountField.findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).visibility = View.VISIBLE
            else amountField.findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).visibility = View.GONE
        } else {
            // Empty or whitespace-only input always hides the label.
            amountField.findViewById<AppCompatTextView>(R.id.item_g_edit_field_label).visibility = View.GONE
        }
        val amountInputField = amountField.findViewById<AmountInputField>(R.id.item_g_edit_field_input_edit_text)
        // The value reported comes from finalAmount, not from s.
        val amountString = amountInputField.finalAmount
        if (amountField.textChangeListener != null) amountField.textChangeListener!!.onTextChanged(amountString.toString())
    }
}
