/*
 * Computes month, quarter and year ranges as formatted start and end date strings in the device
 * time zone, and converts yyyy-MM-dd strings to UTC timestamps. Month ends are found by setting
 * the first of the next month and stepping back one day, which adapts to month length and leap
 * years. Quarter ranges are built from the month helpers, and months are zero-based as in
 * Calendar.
 */
package com.aldania.core.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object CalendarUtils {

    /**
     * Example: in August MONTH is 7, so quarter is 7/3+1 = 3, giving the range from July 1 to
     * September 30.
     */
    fun getCurrentQuarterRange(format: String="yyyy-MM-dd"): Pair<String,String> {
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        // quarter 1..4 from the zero-based month
        val quarter = month/3 + 1
        return getQuarterRange(year, quarter, format)
    }

    fun getPreviousQuarterRange(format: String="yyyy-MM-dd"): Pair<String,String> {
        val cal = Calendar.getInstance()
        var year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        var quarter = month/3 + 1
        // In February, quarter 1 drops to 0 and the code falls through to quarter 4 of the
        // previous year; in May, it returns quarter 1 of the same year.
        quarter -= 1
        if (quarter > 0)
            return getQuarterRange(year, quarter, format)

        // before the first quarter: last quarter of the previous year
        quarter = 4
        year -= 1
        return getQuarterRange(year, quarter, format)
    }

    fun getYearRange(year: Int, format: String="yyyy-MM-dd"): Pair<String,String> {
        val cal: Calendar = Calendar.getInstance()
        // Only year, month and day are set, so the time-of-day fields keep the current time, which
        // a date-only format does not show.
        cal.set(year, 0, 1)
        val sdf = SimpleDateFormat(format, Locale.US)
        sdf.timeZone = cal.timeZone
        var startDate = sdf.format(cal.time)

        // January 1 of the next year minus one day gives December 31 of the requested year.
        cal.set(year+1, 0, 1)
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val endDate = sdf.format(cal.time)

        return Pair(startDate, endDate)
    }

    /**
     * A month of 11 sets month 12, which lenient Calendar rolls into January of the next year. For
     * month 1, it sets March 1 and then steps back to February 28, or 29 in a leap year.
     */
    fun getMonthEnd(year: Int, month: Int, format: String): String {
        val cal: Calendar = Calendar.getInstance()
        // first day of the next month, minus one day
        cal.set(year, month+1, 1)
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val sdf = SimpleDateFormat(format, Locale.US)
        sdf.timeZone = cal.timeZone
        val endDate = sdf.format(cal.time)
        return endDate
    }

    fun getMonthRange(year: Int, month: Int, format: String): Pair<String,String> {
        val startDate = getMonthStart(year, month, format)
        val endDate = getMonthEnd(year, month, format)
        return Pair(startDate, endDate)
    }

    fun getMonthStart(year: Int, month: Int, format: String): String {
        val cal: Calendar = Calendar.getInstance()
        cal.set(year, month, 1)
        val sdf = SimpleDateFormat(format, Locale.US)
        sdf.timeZone = cal.timeZone
        return sdf.format(cal.time)
    }

    /**
     * A quarter outside 1..4 matches no branch and returns a pair of empty strings.
     */
    fun getQuarterRange(year: Int, quarter: Int, format: String): Pair<String,String> {
        var startDate = ""
        var endDate = ""
        if (quarter == 1) {
            startDate = getMonthStart(year, 0, format)
            endDate = getMonthEnd(year, 2, format)
        }
        else if (quarter == 2) {
            startDate = getMonthStart(year, 3, format)
            endDate = getMonthEnd(year, 5, format)
        }
        else if (quarter == 3) {
            startDate = getMonthStart(year, 6, format)
            endDate = getMonthEnd(year, 8, format)
        }
        else if (quarter == 4) {
            startDate = getMonthStart(year, 9, format)
            endDate = getMonthEnd(year, 11, format)
        }
        return Pair(startDate, endDate)
    }

    /**
     * The input must be yyyy-MM-dd whatever format built the range. It is parsed as local midnight
     * and written in UTC with a literal Z, so in UTC+2 a date becomes 22:00 of the previous day.
     * Unparseable input makes parse throw ParseException.
     */
    fun toUtcTimestamp(dateString: String): String {
        val localSdf = SimpleDateFormat("yyyy-MM-dd")
        val tz = Calendar.getInstance().timeZone
        localSdf.timeZone = tz

        val theDate = localSdf.parse(dateString)

        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        return sdf.format(theDate)
    }

    /**
     * Both ends become local midnights, so the end timestamp marks the start of the last day, not
     * its end.
     */
    fun toUtcRange(pair: Pair<String,String>): Pair<String,String> {
        val startDate = toUtcTimestamp(pair.first)
        val endDate = toUtcTimestamp(pair.second)
        return Pair(startDate, endDate)
    }

}
