package com.aldania.core.features.vaults.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object VaultsCalendarUtil {

    /**
     * Parses a date string into a Calendar object
     * @param date Date string to be parsed
     * @param delimiter The delimiter to split the date string by
     * @return Parsed date
     */
    fun parseDate(date: String, delimiter: String): Calendar {
        val cal = Calendar.getInstance()
        // The delimiter is a regex, so "." would split on every character.
        val dateArr = date.split(delimiter.toRegex()).toTypedArray()
        // The month is 1-based in the text and shifted to Calendar's 0-based index. The time of
        // day stays at the moment of the call.
        cal[dateArr[0].toInt(), dateArr[1].toInt() - 1] = dateArr[2].toInt()
        return cal
    }

    /**
     * Returns a `String` object representing a given date.
     * @param date the input date consisted of the year, month and date number
     * @param asFullDate indicates whether the time value should be returned as a full date
     * @param format the delimiter between date's year, month and number
     */
    fun formatDate(
        date: IntArray,
        asFullDate: Boolean = false,
        format: String = "."
    ): String {
        // With ".", the parts join unpadded. For example, [Y, 3, 5] gives "Y.3.5", or "Y.3" when
        // not a full date.
        return if (asFullDate && format == ".")
            date[0].toString() + format + date[1] + format + date[2]
        else if (format == ".")
            date[0].toString() + format + date[1]
        else {
            // Any other delimiter, or "/" without asFullDate, gives the month then the year.
            if (asFullDate && format == "/") {
                val formatter = SimpleDateFormat("M/d/yy", Locale.US)
                val cal = Calendar.getInstance()
                cal[Calendar.YEAR] = date[0]
                cal[Calendar.MONTH] = date[1] - 1
                cal[Calendar.DATE] = date[2]
                formatter.format(cal.time)
            } else date[1].toString() + format + date[0]
        }
    }

    /**
     * Null means now. The month is returned 1-based, matching parseDate's input.
     */
    fun toDateParts(date: Date?): IntArray {
        if (date == null) {
            return toDateParts(Date())
        }
        val cal = Calendar.getInstance()
        cal.time = date
        return intArrayOf(
            cal[Calendar.YEAR],
            cal[Calendar.MONTH] + 1,
            cal[Calendar.DATE]
        )
    }

    /**
     * Counts how many times the given day of week occurs from the start date
     * (tomorrow if null) up to the end date (today if null).
     */
    fun countWeeks(
        startDate: String?,
        endDate: Date?,
        day: Int
    ): Int {
        val startString: String
        startString = if (startDate == null) {
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, 1)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            sdf.timeZone = cal.timeZone
            sdf.format(cal.time)
        } else {
            startDate
        }
        val endString: String
        endString = if (endDate == null) {
            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            sdf.timeZone = cal.timeZone
            sdf.format(cal.time)
        } else {
            val cal = Calendar.getInstance()
            cal.time = endDate
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            sdf.timeZone = cal.timeZone
            sdf.format(cal.time)
        }
        var weeks = 0
        val startCal = parseDate(startString, "-")
        val endCal = parseDate(endString, "-")
        // day is a Calendar weekday constant (SUNDAY = 1). A negative shift lands before the
        // start, so one week is added. For example, a Wednesday (4) start with day Monday (2) goes
        // to the next Monday.
        val adjustDay = day - startCal[Calendar.DAY_OF_WEEK]
        startCal.add(Calendar.DATE, adjustDay)
        if (adjustDay < 0) {
            startCal.add(Calendar.WEEK_OF_MONTH, 1)
        }
        // Both calendars keep the current time of day, and start is read first, so the end date
        // counts inclusively.
        while (startCal <= endCal) {
            startCal.add(Calendar.WEEK_OF_MONTH, 1)
            weeks++
        }
        return weeks
    }
}
