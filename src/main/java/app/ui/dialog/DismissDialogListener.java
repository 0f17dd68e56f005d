/*
 * A click on the attached view dismisses the AlertDialog that was captured when this listener was
 * created.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;
    @Override
    public final void onClick(View view) {
       dialog.dismiss();
    }

    public DismissDialogListener(AlertDialog dialog) {
       this.dialog = dialog;
    }
}
