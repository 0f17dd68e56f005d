/*
 * Forwards a tap on the amount field's right-hand drawable to that field's own right-drawable
 * listener, and does nothing when none is set.
 */
package app.theme.listeners

import com.aldania.baseuilib.extension.GEditAmountField
import com.aldania.baseuilib.extension.TextInputField

class AmountRightDrawableClickListener(private val amountField: GEditAmountField) : TextInputField.RightClickListener {
    override fun onRightClick() {
        if (amountField.rightDrawableClickListener != null) {
            amountField.rightDrawableClickListener!!.onRightDrawableClick()
        }
    }
}
