/*
 * Dismisses a given AlertDialog whenever the view it is attached to is clicked, with no other
 * callback.
 */
package app.theme.listeners;

import android.app.AlertDialog;
import android.view.View;


public final class DialogDismissClickListener implements View.OnClickListener {


    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        alertDialog.dismiss();
    }
}
