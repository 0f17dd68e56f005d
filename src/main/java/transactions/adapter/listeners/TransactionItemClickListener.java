/*
 * Forwards a tap on a transaction row to the adapter's RecyclerViewClickListener, passing the
 * position captured when this listener was created.
 */
package transactions.adapter.listeners;

import android.view.View;

import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener;
import com.aldania.core.features.transactions.adapter.CommonTransactionSwipeAdapter;

public final class TransactionItemClickListener implements View.OnClickListener {
    public final CommonTransactionSwipeAdapter adapter;
    public final int position;

    public TransactionItemClickListener(CommonTransactionSwipeAdapter commonTransactionSwipeAdapter, int position) {
        this.adapter = commonTransactionSwipeAdapter;
        // The position is fixed at bind time, so it can differ from the row's current adapter
        // position if the list changes without a rebind.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecyclerViewClickListener clickListener = adapter.getRecyclerViewClickListener();
        // When no click listener is registered, the tap does nothing.
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }
}
