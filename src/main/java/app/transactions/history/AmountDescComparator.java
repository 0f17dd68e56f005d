package app.transactions.history;

import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.networkcorelib.connections.account.data.Transaction;

import java.math.BigDecimal;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/** Comparator class for sorting the list of transactions in descending order based on amount */
public final class AmountDescComparator implements Comparator {
  public final TransactionViewModel viewModel;

  public AmountDescComparator(TransactionViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    TransactionViewModel viewModel = this.viewModel;
    Transaction transaction = (Transaction) obj;
    Transaction otherTransaction = (Transaction) obj2;
    Intrinsics.checkNotNullExpressionValue(transaction, "t");
    BigDecimal amount = viewModel.getAmount(transaction);
    Intrinsics.checkNotNullExpressionValue(otherTransaction, "t2");
    BigDecimal other = viewModel.getAmount(otherTransaction);
    int result;
    // A transaction without an amount counts as smaller than any with one.
    if (amount == null || other == null) {
      result = amount == other ? 0 : (amount == null ? -1 : 1);
    } else {
      result = amount.compareTo(other);
    }

    // Inverts the ascending sign, so 12.50 vs 5.00 gives -1 and the larger amount sorts first.
    // compareTo ignores scale, so 5.0 and 5.00 tie at 0.
    return result == 0 ? 0 : (result < 0 ? 1 : -1);
  }
}
