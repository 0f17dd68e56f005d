package app.cashback.transactions;

import com.aldania.networkcorelib.connections.account.data.Transaction;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Orders transactions by amount, smallest first. Transactions without an amount sort ahead of all
 * others.
 */
public final class AmountAscComparator implements Comparator {
    public static final AmountAscComparator INSTANCE = new AmountAscComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Transaction first = (Transaction) obj;
        Transaction second = (Transaction) obj2;
        BigDecimal amount = first.getAmount();
        int result;
        BigDecimal other = second.getAmount();
        if (amount == null || other == null) {
            result = amount == other ? 0 : (amount == null ? -1 : 1);
        } else {
            // Example: amounts 5 and 12 give a negative compareTo, which is returned as -1, so 5
            // sorts ahead of 12.
            result = amount.compareTo(other);
        }
        // Smaller amounts come first
        return result != 0 ? result < 0 ? -1 : 1 : 0;
    }
}
