/*
 * Forwards each transaction list emitted by the observed LiveData straight into the transactions
 * tile's swipe adapter.
 */
package app.dashboard.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.dashboard.TransactionsTileFragment;
import com.aldania.core.features.transactions.adapter.CommonTransactionSwipeAdapter;

import java.util.List;

public final class TransactionListObserver implements Observer {
    public final TransactionsTileFragment fragment;

    public TransactionListObserver(TransactionsTileFragment transactionsTileFragment) {
        this.fragment = transactionsTileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TransactionsTileFragment fragment = this.fragment;
        List list = (List) obj;
        CommonTransactionSwipeAdapter adapter = fragment.getMAdapter();
        // The list is passed as is, even if null, and the adapter's onResult decides how to render
        // it. getMAdapter must already return an adapter when the first value arrives.
        adapter.onResult(list);
    }
}
