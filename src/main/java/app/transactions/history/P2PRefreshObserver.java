/*
 * Stops the loading indicator of the transfer list each time the observed flag changes, whatever
 * its value, by calling finishLoading on the list view.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView;
import com.aldania.core.features.transactions.expanded.P2PTransactionListFragment;

public final class P2PRefreshObserver implements Observer<Boolean> {

    public final P2PTransactionListFragment fragment;

    public P2PRefreshObserver(P2PTransactionListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * requireView throws when the fragment has no view, so this must only fire while the view
     * exists.
     */
    @Override
    public final void onChanged(Boolean value) {
        ((PullLoadMoreRecyclerView) fragment.requireView().findViewById(R.id.list)).finishLoading();
    }
}
