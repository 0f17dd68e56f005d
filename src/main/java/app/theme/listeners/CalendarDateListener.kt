/*
 * Writes a picked date into the date field before telling its onSelectDate callback, if set;
 * cancelling the picker does nothing.
 */
package app.theme.listeners

import com.aldania.baseuilib.extension.GEditDateField

class CalendarDateListener(private val dateField: GEditDateField) : DatePickerController.GdCalendarListener {
    override fun onDateSelected(calendar: DatePickerController.CalendarDate) {
        dateField.setDate(calendar)
        if (dateField.onSelectDate != null) dateField.onSelectDate!!.onDateSelected(calendar)
    }

    override fun onCancel() {}
}
