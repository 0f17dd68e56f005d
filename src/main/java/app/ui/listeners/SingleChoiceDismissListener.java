/*
 * Cancel-button handler for the single-choice dialog: it calls the builder's negative click
 * listener, if one is set, and then dismisses the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.aldania.core.extension.GDSingleChoiceDialog;

public final class SingleChoiceDismissListener implements View.OnClickListener {
    public final GDSingleChoiceDialog dialog;

    public SingleChoiceDismissListener(GDSingleChoiceDialog gDSingleChoiceDialog) {
        this.dialog = gDSingleChoiceDialog;
    }

    @Override
    public final void onClick(View view) {
        GDSingleChoiceDialog gDSingleChoiceDialog = this.dialog;
        DialogInterface.OnClickListener onCancelClickListener = gDSingleChoiceDialog.getBuilder().getNegativeClickListener();
        if (onCancelClickListener != null) {
            // The callback runs before dismiss, while the dialog is still showing.
            onCancelClickListener.onClick(gDSingleChoiceDialog.getDialog(), 0);
        }
        // Dismissal happens whether or not a callback is set.
        gDSingleChoiceDialog.dismiss();
    }
}
