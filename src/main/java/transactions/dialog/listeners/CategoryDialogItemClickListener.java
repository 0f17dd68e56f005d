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

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TransactionCategoryDialogFragment.DialogHolder dialogHolder = (TransactionCategoryDialogFragment.DialogHolder) holder;
        // The tapped row is checked first, then the old selection is cleared.
        boolean checked = dialogHolder.binding.checkButton.isChecked();
        if (!checked) {
            dialogHolder.binding.checkButton.setChecked(true);
            dialogHolder.binding.checkButton.setVisibility(View.VISIBLE);
        }
        // Clear the check mark of the previously selected item
        View previousView = dialog.selectedView;
        if (previousView != null) {
            // A previous view without a checkButton is left alone.
            CheckBox previousCheckBox = (CheckBox) previousView.findViewById(R.id.checkButton);
            if (previousCheckBox != null) {
                previousCheckBox.setChecked(false);
                previousCheckBox.setVisibility(View.GONE);
            }
        }
        dialog.selectedPosition = position;
        dialog.selectedView = view;
        // After the assignment above, the position always equals selectedPosition. So the tapped
        // row always ends up checked and visible, which undoes the clear step when the previous
        // view was this same row.
        dialogHolder.binding.checkButton.setChecked(position == dialog.selectedPosition);
        dialogHolder.binding.checkButton.setVisibility(position != dialog.selectedPosition ? View.INVISIBLE : View.VISIBLE);
        if (position == dialog.selectedPosition) {
            dialog.selectedView = dialogHolder.binding.itemLayout;
        }
        // The list position is mapped to a category index, which is the value used to read
        // adapter.categories.
        int categoryIndex = TransactionCategoryDialogFragment.resolveCategoryIndex(dialog, position);
        TransactionCategoryDialogFragment.OnSelectedClickListener listener = adapter.onSelectedClickListener;
        if (listener != null) {
            listener.onSelected(adapter.dialog, position, categoryIndex, adapter.categories.get(categoryIndex));
        }
        // The dialog closes even when no selection listener is set.
        adapter.dialog.dismiss();
    }
}
