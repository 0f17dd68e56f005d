/*
 * Confirm-button handler for the single-choice dialog: it reports the dialog and its current
 * selected index to the builder's selected-click listener.
 */
package app.ui.listeners;

import android.view.View;

import com.aldania.core.extension.GDSingleChoiceDialog;

public final class SingleChoiceSelectListener implements View.OnClickListener {
    public final GDSingleChoiceDialog dialog;

    public SingleChoiceSelectListener(GDSingleChoiceDialog gDSingleChoiceDialog) {
        this.dialog = gDSingleChoiceDialog;
    }

    @Override
    public final void onClick(View view) {
        GDSingleChoiceDialog gDSingleChoiceDialog = this.dialog;
        GDSingleChoiceDialog.OnSelectedClickListener onSelectedClickListener = gDSingleChoiceDialog.getBuilder().getSelectedClickListener();
        if (onSelectedClickListener != null) {
            // This handler does not dismiss the dialog, and nothing happens when no listener is
            // set.
            onSelectedClickListener.onItemSelected(gDSingleChoiceDialog, gDSingleChoiceDialog.getSelectedIndex());
        }
    }
}
