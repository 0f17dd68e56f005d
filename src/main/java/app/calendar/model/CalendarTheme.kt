package app.calendar.model

import android.graphics.Color
import com.aldania.amazon.flex.R

/**
 * Settings of a CalendarView month pager. Dates are [year, month 1-12] or [year, month, day].
 * dateValues is the first month shown, markedValues the first day that can be chosen,
 * disabledValues the last month that can be chosen, selectedValues the chosen day; count 0 means
 * single choice. markerDrawable and selectedTextColor style the chosen day cell.
 */
class CalendarTheme {
    var dateValues: IntArray? = null
    var markedValues: IntArray? = null
    var disabledValues: IntArray? = null
    var selectedValues: IntArray? = null
    var count = 0
    var markerDrawable: Int = R.drawable.shape_calendar_checked
    var selectedTextColor: Int = Color.WHITE
}
