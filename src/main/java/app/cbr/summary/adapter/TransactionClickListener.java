/*
 * Forwards the transaction it was built with to the adapter's itemClick callback when the row is
 * clicked. The transaction is fixed at construction, so each bound row needs its own listener for
 * clicks to report the right item.
 */
package app.cbr.summary.adapter;

import android.view.View;

import com.aldania.core.features.cashbackrewards.adapter.CBRActivePurchaseSummaryTransactionsAdapter;
import com.aldania.networkcorelib.connections.account.data.Transaction;

public final class TransactionClickListener implements View.OnClickListener {
    public final CBRActivePurchaseSummaryTransactionsAdapter adapter;
    public final Transaction transaction;

    public TransactionClickListener(CBRActivePurchaseSummaryTransactionsAdapter adapter, Transaction transaction) {
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View view) {
        CBRActivePurchaseSummaryTransactionsAdapter adapter = this.adapter;
        Transaction transaction = this.transaction;
        adapter.itemClick.onItemClick(transaction);
    }
}
