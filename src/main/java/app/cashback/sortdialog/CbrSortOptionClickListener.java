/*
 * Handles a tap on a row of the cashback transaction sort dialog. It moves the check mark from the
 * previously selected row to the tapped one, stores the choice in the fragment, reports the
 * position to the adapter's listener and closes the dialog. The fragment's selectedView and
 * selectedSortIndex carry the current choice from one tap to the next.
 */
package app.cashback.sortdialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.cashbackrewards.dialog.CBRTransactionSortDialogFragment;

public final class CbrSortOptionClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final CBRTransactionSortDialogFragment fragment;
    public final int position;
    public final CBRTransactionSortDialogFragment.CBRTransactionAdapter adapter;

    public CbrSortOptionClickListener(RecyclerView.ViewHolder holder, CBRTransactionSortDialogFragment fragment, int position, CBRTransactionSortDialogFragment.CBRTransactionAdapter adapter) {
        this.holder = holder;
        this.fragment = fragment;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        CBRTransactionSortDialogFragment fragment = this.fragment;
        int position = this.position;
        CBRTransactionSortDialogFragment.CBRTransactionAdapter adapter = this.adapter;
        // The holder must be the dialog's own holder type, or this cast throws ClassCastException.
        CBRTransactionSortDialogFragment.CBRTransactionDialogHolder holder = (CBRTransactionSortDialogFragment.CBRTransactionDialogHolder) viewHolder;
        if (!holder.binding.checkButton.isChecked()) {
            holder.binding.checkButton.setChecked(true);
            holder.binding.checkButton.setVisibility(View.VISIBLE);
        }
        // Clear the check mark of the previously selected option
        View previousView = fragment.selectedView;
        if (previousView != null) {
            CheckBox box = (CheckBox) previousView.findViewById(R.id.checkButton);
            if (box != null) {
                box.setChecked(false);
            }
            if (box != null) {
                box.setVisibility(View.GONE);
            }
        }
        // When the tapped row was already selected, the block above has just unchecked and hidden
        // its own box, because selectedView is that row's root; the next lines check it again.
        fragment.selectedSortIndex = position;
        fragment.selectedView = view;
        // With the index just set to position, these lines always check and show the box, and they
        // replace the stored clicked view with the row's root view.
        holder.binding.checkButton.setChecked(position == fragment.selectedSortIndex);
        holder.binding.checkButton.setVisibility(position != fragment.selectedSortIndex ? View.INVISIBLE : View.VISIBLE);
        if (position == fragment.selectedSortIndex) {
            fragment.selectedView = holder.binding.getRoot();
        }
        CBRTransactionSortDialogFragment.OnSelectedClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemSelected(adapter.fragment, position);
        }
        // The dialog closes even when no listener is set.
        adapter.fragment.dismiss();
    }
}
