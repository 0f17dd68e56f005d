package app.calendar.util

import java.util.Calendar

/**
 * Dates of the calendar pager as int arrays: "2024.5" gives [2024, 5] and "2024.5.3" gives
 * [2024, 5, 3].
 */
object DateUtils {

    /**
     * Null when the text is empty or a part is not a number.
     */
    fun parseDate(date: String): IntArray? {
        if (date.isEmpty()) return null
        return try {
            date.split(".").map { it.trim().toInt() }.toIntArray()
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * Midnight of the date in the default time zone; a date without a day counts as the 1st.
     */
    fun toMillis(date: IntArray): Long {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(date[0], date[1] - 1, if (date.size > 2) date[2] else 1)
        return calendar.timeInMillis
    }

    /**
     * [year, month] of the page that lies `offset` months after start.
     */
    fun monthAt(start: IntArray, offset: Int): IntArray {
        val months = start[1] - 1 + offset
        return intArrayOf(start[0] + Math.floorDiv(months, 12), Math.floorMod(months, 12) + 1)
    }
}
