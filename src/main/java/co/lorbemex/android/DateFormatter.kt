package co.lorbemex.android

import android.content.Context
import android.text.format.DateUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates of the support backend (ISO 8601 in UTC) and their display: message times, wait times,
 * scheduled-call times.
 */
object DateFormatter {
    /** The backend's date format; DateJsonAdapter writes with it. */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private val fallbackFormats = listOf("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX")

    /** The date the backend wrote, or null when the text is missing or in no known form. */
    @JvmStatic
    fun parse(text: String?): Date? {
        if (text.isNullOrEmpty()) return null
        synchronized(dateFormat) {
            try {
                return dateFormat.parse(text)
            } catch (e: ParseException) {
                // tried below in the other forms
            }
        }
        for (pattern in fallbackFormats) {
            try {
                return SimpleDateFormat(pattern, Locale.US).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.parse(text)
            } catch (e: ParseException) {
                // next form
            }
        }
        return null
    }

    /** A date and time for display, in the default locale. */
    @JvmStatic
    fun format(date: Date?): String =
        if (date == null) "" else DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date)

    /** A date and time for display, in the given locale. */
    @JvmStatic
    fun format(date: Date, locale: Locale): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale).format(date)

    /** A wait time given in seconds, as elapsed time ("m:ss" or "h:mm:ss"). */
    @JvmStatic
    fun format(context: Context?, seconds: Int): String = DateUtils.formatElapsedTime(seconds.toLong())

    /** Same as [format] for a wait time in seconds. */
    @JvmStatic
    fun formatTime(context: Context?, seconds: Int): String = format(context, seconds)

    /** Whole days from [from] to [to]; negative when [to] is earlier. */
    @JvmStatic
    fun daysBetween(from: Date, to: Date): Int =
        TimeUnit.MILLISECONDS.toDays(to.time - from.time).toInt()
}
