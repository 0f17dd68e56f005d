/*
 * Closes a CommonDialog on click, then reports a positive-button press to the builder's click
 * listener if one is set.
 */
package app.theme.listeners;

import android.view.View;
import androidx.fragment.app.DialogFragment;

public final class DialogPositiveClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final CommonDialog.Builder builder;

    public DialogPositiveClickListener(CommonDialog commonDialog, CommonDialog.Builder builder) {
        this.dialog = commonDialog;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        CommonDialog.Builder builder = this.builder;
        dialogFragment.dismiss();
        if (builder.clickListener != null) {
            // This runs after dismiss. The -1 is DialogInterface.BUTTON_POSITIVE, the same value a
            // standard dialog's positive button reports.
            builder.clickListener.onClick(dialogFragment.getDialog(), -1);
        }
    }
}
