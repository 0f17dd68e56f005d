/*
 * Handles a tap on an account row in the ACH link-account dialog. For rows the adapter marks as
 * transfer-to-bank, it checks this row, clears the check box in the previously stored row view and
 * records this row as selected. For every row it then redraws this row's check box from the stored
 * selection, reports the tap to the adapter's listener and dismisses the dialog. The dialog's
 * selectedPosition and contentView carry the selection from one tap to the next.
 */
package app.ach.dialog;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.adapter.AchSelectCardAdapter;
import com.aldania.core.features.ach.dialog.AchLinkAccountDialogFragment;

public final class AccountClickListener implements View.OnClickListener {

    public final AchLinkAccountDialogFragment.AchAccountAdapter accountAdapter;

    public final AchSelectCardAdapter.DebitCardListItem itemModel;

    public final RecyclerView.ViewHolder holder;

    public final AchLinkAccountDialogFragment dialogFragment;

    /**
     * Adapter position captured at bind time and compared against the dialog's selectedPosition.
     */
    public final int position;

    public AccountClickListener(AchLinkAccountDialogFragment.AchAccountAdapter this_$receiver, AchSelectCardAdapter.DebitCardListItem debitCardListItem, RecyclerView.ViewHolder viewHolder, AchLinkAccountDialogFragment achLinkAccountDialogFragment, int i) {
        this.accountAdapter = this_$receiver;
        this.itemModel = debitCardListItem;
        this.holder = viewHolder;
        this.dialogFragment = achLinkAccountDialogFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AchLinkAccountDialogFragment.AchAccountAdapter achAccountAdapter = this.accountAdapter;
        AchSelectCardAdapter.DebitCardListItem debitCardListItem = this.itemModel;
        RecyclerView.ViewHolder viewHolder = this.holder;
        AchLinkAccountDialogFragment achLinkAccountDialogFragment = this.dialogFragment;
        int i = this.position;
        // Only transfer-to-bank rows move the selection. For any other row the stored position
        // stays, so the redraw below shows that row checked only if it was already selected.
        if (achAccountAdapter.isTransferToBank(debitCardListItem)) {
            AchLinkAccountDialogFragment.AchAccountHolder achAccountHolder = (AchLinkAccountDialogFragment.AchAccountHolder) viewHolder;
            if (!achAccountHolder.binding.checkButton.isChecked()) {
                achAccountHolder.binding.checkButton.setChecked(true);
                achAccountHolder.binding.checkButton.setVisibility(View.VISIBLE);
            }
            // Uncheck the previously selected item and remember the clicked one
            View view2 = achLinkAccountDialogFragment.contentView;
            // With no stored row view there is nothing to clear.
            if (view2 != null) {
                CheckBox checkBox = (CheckBox) view2.findViewById(R.id.checkButton);
                if (checkBox != null) {
                    checkBox.setChecked(false);
                }
                if (checkBox != null) {
                    checkBox.setVisibility(View.GONE);
                }
            }
            achLinkAccountDialogFragment.selectedPosition = i;
            achLinkAccountDialogFragment.contentView = view;
        }
        // The check state is worked out again from selectedPosition. If the previous row was this
        // same row, the clearing above has just unchecked it, and this puts it back. A row that is
        // not selected is made INVISIBLE rather than GONE.
        AchLinkAccountDialogFragment.AchAccountHolder achAccountHolder2 = (AchLinkAccountDialogFragment.AchAccountHolder) viewHolder;
        // Example: with selectedPosition 2, a tap on a transfer-to-bank row at position 5 clears
        // row 2's box and sets selectedPosition to 5, so row 5 is drawn checked and VISIBLE.
        achAccountHolder2.binding.checkButton.setChecked(i == achLinkAccountDialogFragment.selectedPosition);
        achAccountHolder2.binding.checkButton.setVisibility(i != achLinkAccountDialogFragment.selectedPosition ? View.INVISIBLE : View.VISIBLE);
        if (i == achLinkAccountDialogFragment.selectedPosition) {
            // The holder's root replaces the clicked view as contentView, so the next tap searches
            // this row's whole layout for the check box.
            achLinkAccountDialogFragment.contentView = achAccountHolder2.binding.getRoot();
        }
        AchLinkAccountDialogFragment.OnSelectedClickListener onSelectedClickListener = achAccountAdapter.listener;
        if (onSelectedClickListener != null) {
            onSelectedClickListener.onItemSelected(achAccountAdapter.fragment, debitCardListItem, i);
        }
        // The dialog closes after every tap, whether or not the selection changed.
        achAccountAdapter.fragment.dismiss();
    }
}
