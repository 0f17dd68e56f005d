package app.dashboard.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.features.dashboard.TransactionsTileFragment;

import network.gateway.ResultStatus;

/**
 * Switches the transactions tile between its list and its error layout when loading finishes.
 */
public final class TransactionsVisibilityObserver implements Observer {
    public final TransactionsTileFragment fragment;

    public TransactionsVisibilityObserver(TransactionsTileFragment transactionsTileFragment) {
        this.fragment = transactionsTileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TransactionsTileFragment fragment = this.fragment;
        ResultStatus status = (ResultStatus) obj;
        // The spinner is hidden (GONE) on every outcome.
        fragment.getBinding().progressIndicator.setVisibility(8);
        // Only Success shows the list. Any other status, null included, shows the error layout.
        if (status == ResultStatus.Success) {
            fragment.getBinding().transactionRecycler.setVisibility(0);
            fragment.getBinding().errorLayout.setVisibility(8);
        } else {
            fragment.getBinding().transactionRecycler.setVisibility(8);
            fragment.getBinding().errorLayout.setVisibility(0);
        }
    }
}
