/*
 * Orders transactions so that newer dates come first, parsing both date strings with a fixed
 * pattern on every comparison. A parse failure is passed on to the caller through rethrow.
 */
package app.transactions.history;

import com.aldania.networkcorelib.connections.account.data.Transaction;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/** Comparator class for sorting the list of transactions with the newest date first */
public final class DateComparator implements Comparator {

  public static final DateComparator INSTANCE = new DateComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    try {
      Transaction t1 = (Transaction) obj;
      Transaction t2 = (Transaction) obj2;

      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      Date date0 = format.parse(t1.getDate());
      Date date1 = format.parse(t2.getDate());
      // Equal dates keep the result at 0, so the order of transactions with the same time is left
      // to the sort itself.
      int result = 0;

      if (!Intrinsics.areEqual(date0, date1)) {
        // An earlier first date returns 1 and so sorts after the later one. If t1 is a day older
        // than t2, compare returns 1 and t2 is listed first.
        if (date0.before(date1)) {
          result = 1;
        } else if (date0.after(date1)) {
          result = -1;
        }
      }

      return result;
    } catch (Throwable thrown) {
      // rethrow never returns, and this throw only satisfies the compiler's flow check. The caught
      // exception, for example a ParseException, reaches the caller as it was, not wrapped.
      throw rethrow(thrown);
    }
  }

  // Rethrows the parse failure unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
