/* Stand-in for the date helper of the marketing-cloud push SDK (no registry serves the SDK): the UTC dates of
 * its JSON payloads. Only the members the tree's SDK pieces call. */
package mc.sdk.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import mc.sdk.core.Logger2;

public final class DateUtils {
    public static final String TAG = Logger2.tag("DateUtils");
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private DateUtils() {
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /** ISO 8601 in UTC with milliseconds, e.g. 2024-05-01T12:00:00.000Z. */
    public static String formatDate(Date date) {
        return format().format(date);
    }

    /** Reads the form formatDate writes; without milliseconds is accepted too. */
    public static Date parse(String text) throws ParseException {
        try {
            return format().parse(text);
        } catch (ParseException e) {
            SimpleDateFormat plain = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            plain.setTimeZone(TimeZone.getTimeZone("UTC"));
            return plain.parse(text);
        }
    }

    /** formatDate for a date that may be absent: null gives null. */
    public static String formatUtc(Date date) {
        return date == null ? null : formatDate(date);
    }

    /** The writer and the reader of payload dates that the inbox messages keep; they hold no state. */
    public static final class DefaultSerializer {
    }

    public static final class DefaultConverter {
    }

    /** The converter of payload dates that the trigger model keeps; it holds no state. */
    public static final class Adapter {
    }
}
