/*
 * Building a DatePickerController creates and shows a date picker dialog at once; it has no other
 * members to call. The dialog opens on the given date or on today, may block earlier dates, and
 * routes its Cancel and OK buttons to listener objects built around the supplied
 * GdCalendarListener.
 */
package app.theme.listeners

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface

class DatePickerController {
    enum class DateRestriction {
        ENABLE_FROM_TODAY,
        ENABLE_FROM_TOMORROW,
        ALL_ENABLE
    }

    interface GdCalendarListener {
        fun onDateSelected(calendarDate: CalendarDate)
        fun onCancel()
    }

    data class CalendarDate(@JvmField val day: Int, @JvmField val month: Int, @JvmField val year: Int)

    constructor(
        context: Context,
        gdCalendarListener: GdCalendarListener,
        calendarType: DateRestriction,
        currentDateObj: CalendarDate?,
        datePickerTheme: Int
    ) {
        val cal = java.util.Calendar.getInstance()
        val currentYear = currentDateObj?.year ?: cal[java.util.Calendar.YEAR]
        /**
         * The month is passed through unchanged, so a supplied CalendarDate must use the
         * zero-based month of Calendar.MONTH and DatePickerDialog, e.g. 0 for January.
         */
        val currentMonth = currentDateObj?.month ?: cal[java.util.Calendar.MONTH]
        val currentDay = currentDateObj?.day ?: cal[java.util.Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
                context,
                datePickerTheme,
                NoOpDateSetListener.INSTANCE,
                currentYear, currentMonth, currentDay)

        // Restrict the earliest selectable date according to calendarType
        when (calendarType) {
            // One second before now keeps the current day as the first enabled date, while adding
            // 86400000 ms (24 hours) pushes the limit a full day ahead.
            DateRestriction.ENABLE_FROM_TODAY -> datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            DateRestriction.ENABLE_FROM_TOMORROW -> datePickerDialog.datePicker.minDate = System.currentTimeMillis() + 86400000
            DateRestriction.ALL_ENABLE -> {
            }
        }
        datePickerDialog.setButton(
                DialogInterface.BUTTON_NEGATIVE, "Cancel",
                DatePickerCancelListener(gdCalendarListener))
        datePickerDialog.setButton(
                DialogInterface.BUTTON_POSITIVE, "OK",
                DatePickerPositiveListener(gdCalendarListener, datePickerDialog))
        datePickerDialog.setCanceledOnTouchOutside(false)
        datePickerDialog.show()
    }
}
