package app.cashback.transactions;

import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel;
import com.aldania.networkcorelib.connections.account.data.Transaction;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Orders transactions by amount, smallest first. A null amount on the first transaction compares
 * equal to anything.
 */
public final class AmountAscComparator implements Comparator {
    public static final AmountAscComparator INSTANCE = new AmountAscComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Transaction first = (Transaction) obj;
        Transaction second = (Transaction) obj2;
        int flag = CBRActivePurchaseSummaryViewModel.NO_CATEGORY;
        BigDecimal amount = first.getAmount();
        int result;
        if (amount == null) {
            result = 0;
        } else {
            // Example: amounts 5 and 12 give a negative compareTo, which is returned as -1, so 5
            // sorts ahead of 12.
            result = amount.compareTo(second.getAmount());
        }
        // Smaller amounts come first
        return result != 0 ? result < 0 ? -1 : 1 : 0;
    }
}
