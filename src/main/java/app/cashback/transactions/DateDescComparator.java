/*
 * Orders transactions by date, newest first, parsing each date string on every comparison. Equal
 * timestamps compare as 0, an earlier first date gives 1 and a later one gives -1. A date that
 * fails to parse ends the comparison, and any sort using this comparator, with the parse
 * exception.
 */
package app.cashback.transactions;

import com.aldania.networkcorelib.connections.account.data.Transaction;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class DateDescComparator implements Comparator {
    public static final DateDescComparator INSTANCE = new DateDescComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        try {
            Transaction first = (Transaction) obj;
            Transaction second = (Transaction) obj2;
            // A new formatter on each call means no formatter state is shared between calls. The
            // quoted Z is matched as literal text, so both times are read in the default time
            // zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            Date firstDate = format.parse(first.getDate());
            Date secondDate = format.parse(second.getDate());
            int result = 0;
            // Newer dates come first
            if (!Intrinsics.areEqual(firstDate, secondDate)) {
                if (firstDate.before(secondDate)) {
                    result = 1;
                } else if (firstDate.after(secondDate)) {
                    result = -1;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (such as a parse failure) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
