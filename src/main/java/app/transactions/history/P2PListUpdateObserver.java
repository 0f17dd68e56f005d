/*
 * Hands every emitted transfer list, unchanged and possibly null, to the list fragment's
 * updateTransfers so it can redraw its transfers.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.core.features.transactions.expanded.P2PTransactionListFragment;

import java.util.List;

public final class P2PListUpdateObserver implements Observer<List> {

    public final P2PTransactionListFragment fragment;

    public P2PListUpdateObserver(P2PTransactionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List list) {
        fragment.updateTransfers(list);
    }
}
