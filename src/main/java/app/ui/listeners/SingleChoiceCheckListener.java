/*
 * Check listener for one row of a single-choice dialog's list. When its row becomes checked, it
 * records that position as the dialog's selection and refreshes the previously selected row so
 * that row can redraw as unchecked.
 */
package app.ui.listeners;

import android.widget.CompoundButton;

import com.aldania.core.extension.GDSingleChoiceDialog;

public final class SingleChoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GDSingleChoiceDialog dialog;
    public final int position;
    public final GDSingleChoiceDialog.RecyclerAdapter adapter;

    public SingleChoiceCheckListener(GDSingleChoiceDialog gDSingleChoiceDialog, int position, GDSingleChoiceDialog.RecyclerAdapter recyclerAdapter) {
        this.dialog = gDSingleChoiceDialog;
        this.position = position;
        this.adapter = recyclerAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        GDSingleChoiceDialog gDSingleChoiceDialog = this.dialog;
        int position = this.position;
        GDSingleChoiceDialog.RecyclerAdapter recyclerAdapter = this.adapter;
        // Unchecking is ignored. Example: with the selection at 2, checking row 5 sets
        // selectedIndex to 5 and rebinds row 2. The old index has to be read before
        // setSelectedIndex overwrites it.
        if (isChecked) {
            int previousPosition = gDSingleChoiceDialog.getSelectedIndex();
            gDSingleChoiceDialog.setSelectedIndex(position);
            recyclerAdapter.notifyItemChanged(previousPosition);
        }
    }
}
