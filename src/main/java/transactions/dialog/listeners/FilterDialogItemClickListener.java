/*
 * Handles a tap on one option row in the transaction filter dialog. It moves the single check mark
 * from the row the dialog remembered as its dialog view to the tapped row and records the tapped
 * position as selected. It then reports the builder's filter type and that position to the
 * adapter's click listener and dismisses the dialog. Unlike the category picker, no
 * position-to-index mapping is applied, so the raw list position is what gets reported.
 */
package transactions.dialog.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.transactions.dialog.TransactionFilterDialogFragment;

public final class FilterDialogItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final TransactionFilterDialogFragment dialog;
    public final int position;
    public final TransactionFilterDialogFragment.CBRTransactionAdapter adapter;

    public FilterDialogItemClickListener(RecyclerView.ViewHolder viewHolder, TransactionFilterDialogFragment transactionFilterDialogFragment, int position, TransactionFilterDialogFragment.CBRTransactionAdapter transactionAdapter) {
        this.holder = viewHolder;
        this.dialog = transactionFilterDialogFragment;
        this.position = position;
        this.adapter = transactionAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires a DialogHolder; any other holder type throws ClassCastException.
        TransactionFilterDialogFragment.DialogHolder dialogHolder = (TransactionFilterDialogFragment.DialogHolder) holder;
        boolean checked = dialogHolder.getBinding().checkButton.isChecked();
        if (!checked) {
            dialogHolder.getBinding().checkButton.setChecked(true);
            dialogHolder.getBinding().checkButton.setVisibility(View.VISIBLE);
        }
        // Clear the check mark of the previously selected item
        View previousView = dialog.getDialogView();
        // When no row has been remembered yet, nothing is cleared. If the remembered row is this
        // same row, it is unchecked here and re-checked below.
        if (previousView != null) {
            CheckBox previousCheckBox = (CheckBox) previousView.findViewById(R.id.checkButton);
            if (previousCheckBox != null) {
                previousCheckBox.setChecked(false);
                previousCheckBox.setVisibility(View.GONE);
            }
        }
        dialog.setSelectedPosition(position);
        dialog.setDialogView(view);
        // The selected position was just set to this position, so the row ends up checked and
        // visible.
        dialogHolder.getBinding().checkButton.setChecked(position == dialog.getSelectedPosition());
        dialogHolder.getBinding().checkButton.setVisibility(position != dialog.getSelectedPosition() ? View.INVISIBLE : View.VISIBLE);
        if (position == dialog.getSelectedPosition()) {
            // The row's layout becomes the remembered view, so findViewById on the next tap
            // reaches this row's checkButton.
            dialog.setDialogView(dialogHolder.getBinding().convertLayout);
        }
        TransactionFilterDialogFragment.OnSelectedClickListener listener = adapter.getClickListener();
        if (listener != null) {
            // The filter type from the dialog's builder tells the listener which filter this
            // position belongs to.
            listener.onItemSelected(adapter.getDialog(), dialog.getBuilder().getFilterType(), position);
        }
        // The dialog is dismissed even when no listener is set.
        adapter.getDialog().dismiss();
    }
}
