/*
 * Switches the transactions tile between its content layout and its error layout according to the
 * load status, and always hides the divider.
 */
package app.dashboard.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;

import com.aldania.core.features.dashboard.TransactionsTileFragment;

import network.gateway.ResultStatus;

public final class TransactionsVisibilityObserver implements Observer {
    public final TransactionsTileFragment fragment;

    public TransactionsVisibilityObserver(TransactionsTileFragment transactionsTileFragment) {
        this.fragment = transactionsTileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TransactionsTileFragment fragment = this.fragment;
        ResultStatus status = (ResultStatus) obj;
        // The divider is hidden on every emission, whatever the status.
        fragment.getFragmentTileBaseBinding().dividerView.setVisibility(View.GONE);
        // Both layouts are looked up by id under the binding's root on each call, so they must
        // exist in the tile's base layout.
        View root = fragment.getFragmentTileBaseBinding().getRoot();
        // Only Success shows the content. Failed, any other status and null all show the error
        // layout, and each branch leaves exactly one of the two layouts visible.
        if (status == ResultStatus.Success) {
            root.findViewById(R.id.layout_tile_content).setVisibility(View.VISIBLE);
            root.findViewById(R.id.layout_tile_error).setVisibility(View.GONE);
        } else {
            root.findViewById(R.id.layout_tile_content).setVisibility(View.GONE);
            root.findViewById(R.id.layout_tile_error).setVisibility(View.VISIBLE);
        }
    }
}
