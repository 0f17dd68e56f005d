/*
 * Relays each percent change to the field's text-change listener when present, and calls
 * updateUnderlineColor(true) whether or not a listener is set.
 */
package app.theme.listeners

import com.aldania.baseuilib.extension.GEditPercentField
import com.aldania.baseuilib.extension.PercentInputField

class PercentTextChangeListener(private val percentField: GEditPercentField) : PercentInputField.OnPercentChangeListener {
    override fun onPercentChanged(text: String) {
        if (percentField.onTextChangeListener != null) percentField.onTextChangeListener?.onTextChanged(text)
        percentField.updateUnderlineColor(true)
    }
}
