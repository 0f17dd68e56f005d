package app.shared.core.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {
    /** The calendar's date in [pattern], in the calendar's own time zone. */
    @JvmStatic
    fun formatCalendar(calendar: Calendar, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = calendar.timeZone
        return format.format(calendar.time)
    }
}
