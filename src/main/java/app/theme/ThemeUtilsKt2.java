/*
 * Static helpers written in Kotlin receiver style: each one takes its subject as a $this$
 * parameter and throws through Intrinsics.checkNotNullParameter if that subject is null. One group
 * reads a named colour string from a Theme's global style and hands it to Theme.getColor. The rest
 * convert between java.util.Date and DatePickerController.CalendarDate, parse a money string into
 * a CurrencyAmount, and format a CalendarDate for display. Both Date conversions use the
 * America/Los_Angeles zone, while formatDate uses the default zone and locale.
 */
package app.theme;

import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;

import app.money.CurrencyAmount;
import app.theme.listeners.DatePickerController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ThemeUtilsKt2 {
    /* Theme Color Extensions */
    public static final Integer getAdaptive5Color(Theme $this$adaptive5Color) {
        // The global style and its Colors may still be null; in that case str stays null, and that
        // null is what getColor receives. The seven getters below follow the same path and differ
        // only in the Colors field they read.
        Intrinsics.checkNotNullParameter($this$adaptive5Color, "<this>");
        ThemeGlobal globalStyle = $this$adaptive5Color.getGlobalStyle();
        String str=null;
        if (globalStyle != null) {
            Colors color = globalStyle.getColor();
            if (color != null) {
                str = color.getAdaptive5();
            }
        }
        return $this$adaptive5Color.getColor(str);
    }
    public static final Integer getAdaptive4Color(Theme $this$adaptive4Color) {
        Intrinsics.checkNotNullParameter($this$adaptive4Color, "<this>");
        ThemeGlobal globalStyle = $this$adaptive4Color.getGlobalStyle();
        String str=null;
        if (globalStyle != null) {
            Colors color = globalStyle.getColor();
            if (color != null) {
                str = color.getAdaptive4();
            }
        }
        return $this$adaptive4Color.getColor(str);
    }
    public static final Integer getAdaptive2Color(Theme $this$adaptive2Color) {
        Intrinsics.checkNotNullParameter($this$adaptive2Color, "<this>");
        ThemeGlobal globalStyle = $this$adaptive2Color.getGlobalStyle();
        String str=null;
        if (globalStyle != null) {
            Colors color = globalStyle.getColor();
            if (color != null) {
                str = color.getAdaptive2();
            }
        }
        return $this$adaptive2Color.getColor(str);
    }
    public static final Integer getErrorColor(Theme $this$errorColor) {
        Intrinsics.checkNotNullParameter($this$errorColor, "<this>");
        ThemeGlobal globalStyle = $this$errorColor.getGlobalStyle();
        String str=null;
        if (globalStyle != null) {
            Colors color = globalStyle.getColor();
            if (color != null) {
                str = color.getError();
            }
        }
        return $this$errorColor.getColor(str);
    }
    public static final Integer getPrimaryColor(Theme $this$primaryColor) {
        Intrinsics.checkNotNullParameter($this$primaryColor, "<this>");
        ThemeGlobal globalStyle = $this$primaryColor.getGlobalStyle();
        String str=null;
        if (globalStyle != null) {
            Colors color = globalStyle.getColor();
            if (color != null) {
                str = color.getPrimary();
            }
        }
        return $this$primaryColor.getColor(str);
    }
    public static final Integer getSecondaryColor(Theme $this$secondaryColor) {
        Intrinsics.checkNotNullParameter($this$secondaryColor, "<this>");
        ThemeGlobal globalStyle = $this$secondaryColor.getGlobalStyle();
        String str=null;
        if (globalStyle != null) {
            Colors color = globalStyle.getColor();
            if (color != null) {
                str = color.getSecondary();
            }
        }
        return $this$secondaryColor.getColor(str);
    }
    public static final Integer getTertiaryColor(Theme $this$tertiaryColor) {
        Intrinsics.checkNotNullParameter($this$tertiaryColor, "<this>");
        ThemeGlobal globalStyle = $this$tertiaryColor.getGlobalStyle();
        String str=null;
        if (globalStyle != null) {
            Colors color = globalStyle.getColor();
            if (color != null) {
                str = color.getTertiary();
            }
        }
        return $this$tertiaryColor.getColor(str);
    }
    public static final Integer getWhiteColor(Theme $this$whiteColor) {
        Intrinsics.checkNotNullParameter($this$whiteColor, "<this>");
        ThemeGlobal globalStyle = $this$whiteColor.getGlobalStyle();
        String str=null;
        if (globalStyle != null) {
            Colors color = globalStyle.getColor();
            if (color != null) {
                str = color.getWhite();
            }
        }
        return $this$whiteColor.getColor(str);
    }

    public static final DatePickerController.CalendarDate toDateValue(Date $this$toDateValue) {
        Intrinsics.checkNotNullParameter($this$toDateValue, "<this>");
        // The fixed zone decides which calendar day an instant falls on. An instant at 03:00 UTC
        // is still the previous evening in Los Angeles, so day comes out one less than the UTC
        // day. MONTH is Calendar's zero-based value (January gives 0), and the constructor takes
        // day, month and year in that order.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"));
        calendar.setTime($this$toDateValue);
        return new DatePickerController.CalendarDate(
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR));
    }

    public static final Date toDate(DatePickerController.CalendarDate $this$toDate) {
        Intrinsics.checkNotNullParameter($this$toDate, "<this>");
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"));
        // clear() drops the time of day, so the result is midnight Los Angeles time on that date.
        // Without it, the hour, minute and millisecond of the moment the Calendar was created
        // would carry over.
        calendar.clear();
        // month must be zero-based, as toDateValue produces. Because Calendar is lenient by
        // default, out-of-range values roll over: month 0 with day 32 becomes month 1, day 1.
        calendar.set($this$toDate.year, $this$toDate.month, $this$toDate.day);

        return calendar.getTime();
    }

    public static final CurrencyAmount parseAmount(String $this$parseAmount) {
        Intrinsics.checkNotNullParameter($this$parseAmount, "<this>");
        // Removes every character that is not a digit or a dot. For example, "$1,234.50" becomes
        // "1234.50" and "-5" becomes "5". All dots are kept, so "1.2.3" reaches CurrencyAmount
        // unchanged.
        Regex whiteSpaceReg = new Regex("[^0-9.]");
        String stripped = whiteSpaceReg.replace($this$parseAmount, "");
        // When the stripped text is blank, "0" is passed instead.
        String clean = StringsKt.isBlank(stripped) ? "0" : stripped;

        return new CurrencyAmount(clean);
    }

    public static final String formatDate(DatePickerController.CalendarDate $this$formatDate) {
        Intrinsics.checkNotNullParameter($this$formatDate, "<this>");
        int day = $this$formatDate.day;
        int month = $this$formatDate.month;
        int year = $this$formatDate.year;
        // Starts from the current instant in the default zone; only year, date and month are
        // overwritten, so the time of day stays that of now.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DATE, day);
        // Fields are resolved only at getTime, so setting DATE before MONTH does not cap the day.
        // Through lenient rollover, day 31 with month 1 resolves to March 3 in a common year and
        // March 2 in a leap year.
        calendar.set(Calendar.MONTH, month);
        // Weekday and month names come out abbreviated in the default locale, followed by the day
        // and the four-digit year.
        String formatedDate = (new SimpleDateFormat("E MMM d, yyyy")).format(calendar.getTime());
        return formatedDate;
    }

}
