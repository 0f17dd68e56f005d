/*
 * Handles a tap on one category row inside the category picker dialog. It moves the single check
 * mark from the row the dialog remembered as its sheet view to the tapped row. It then stores the
 * tapped position as the dialog's selected category and maps that position to a category index.
 * Finally it reports the choice, with the matching resource entry, to the adapter's selected
 * listener and dismisses the dialog. The sheet view field is the state that lets the next tap find
 * and clear this row's check.
 */
package transactions.dialog.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.transactions.dialog.TransactionCategoryDialogFragment;

public final class CategoryDialogItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final TransactionCategoryDialogFragment dialog;
    public final int position;
    public final TransactionCategoryDialogFragment.CBRTransactionAdapter adapter;

    public CategoryDialogItemClickListener(RecyclerView.ViewHolder viewHolder, TransactionCategoryDialogFragment transactionCategoryDialogFragment, int position, TransactionCategoryDialogFragment.CBRTransactionAdapter transactionAdapter) {
        this.holder = viewHolder;
        this.dialog = transactionCategoryDialogFragment;
        this.position = position;
        this.adapter = transactionAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires the adapter to have bound this listener to a DialogHolder; any other
        // holder type throws ClassCastException.
        TransactionCategoryDialogFragment.DialogHolder dialogHolder = (TransactionCategoryDialogFragment.DialogHolder) holder;
        boolean checked = dialogHolder.getBinding().checkButton.isChecked();
        if (!checked) {
            dialogHolder.getBinding().checkButton.setChecked(true);
            dialogHolder.getBinding().checkButton.setVisibility(View.VISIBLE);
        }
        // Clear the check mark of the previously selected item
        View previousView = dialog.getSheetView();
        // When no row has been remembered yet, nothing is cleared. If the remembered row is this
        // same row, it is unchecked here and re-checked just below.
        if (previousView != null) {
            CheckBox previousCheckBox = (CheckBox) previousView.findViewById(R.id.checkButton);
            if (previousCheckBox != null) {
                previousCheckBox.setChecked(false);
                previousCheckBox.setVisibility(View.GONE);
            }
        }
        dialog.setSelectedCategory(position);
        dialog.setSheetView(view);
        // The selected category was just set to this position, so both conditions hold and the row
        // ends up checked and visible.
        dialogHolder.getBinding().checkButton.setChecked(position == dialog.getSelectedCategory());
        dialogHolder.getBinding().checkButton.setVisibility(position != dialog.getSelectedCategory() ? View.INVISIBLE : View.VISIBLE);
        if (position == dialog.getSelectedCategory()) {
            // The row's layout replaces the clicked view as the remembered view, so findViewById
            // on the next tap reaches this row's checkButton.
            dialog.setSheetView(dialogHolder.getBinding().convertLayout);
        }
        // The list position and the category index need not match. The index, not the position,
        // picks the entry from getResourceListData, and the listener receives both.
        int categoryIndex = TransactionCategoryDialogFragment.Companion.categoryForPosition(dialog, position);
        TransactionCategoryDialogFragment.OnSelectedClickListener listener = adapter.getSelectedListener();
        if (listener != null) {
            listener.onCategorySelected(adapter.getDialog(), position, categoryIndex, adapter.getResourceListData().get(categoryIndex));
        }
        // The dialog is dismissed even when no listener is set.
        adapter.getDialog().dismiss();
    }
}
