/*
 * Click handler for one row of the modal list. When the row's item is marked dismissOnTouch, a
 * click is forwarded to the holder's item-click callback; otherwise the click does nothing.
 */
package app.transferdetails.observers;

import android.view.View;

import com.aldania.core.features.p2p.transferdetails.ModalListAdapter;
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel;

public final class ModalItemClickListener implements View.OnClickListener {
    public final TransferDetailsViewModel.ModalItem item;

    public final ModalListAdapter.ListViewHolder holder;

    @Override
    public final void onClick(View view) {
        TransferDetailsViewModel.ModalItem modalItem = this.item;
        ModalListAdapter.ListViewHolder listViewHolder = this.holder;
        if (modalItem.dismissOnTouch) {
            // The callback is read from the holder at click time, so one set after this listener
            // was built is still used. A null callback is skipped.
            ModalListAdapter.TransactionRecycleViewItemClick transactionRecycleViewItemClick = listViewHolder.getItemClick();
            if (transactionRecycleViewItemClick != null) {
                transactionRecycleViewItemClick.onItemClick();
            }
        }
    }

    public ModalItemClickListener(TransferDetailsViewModel.ModalItem modalItem, ModalListAdapter.ListViewHolder listViewHolder) {
        this.item = modalItem;
        this.holder = listViewHolder;
    }
}
