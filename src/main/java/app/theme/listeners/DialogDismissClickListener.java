package app.theme.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.aldania.baseuilib.extension.GEditListField;

/**
 * Only dismisses the dialog: no selection is recorded and no callback runs.
 */
public final class DialogDismissClickListener implements View.OnClickListener {


    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        int defaultInt = GEditListField.DEFAULT_VALUE;
        alertDialog.dismiss();
    }
}
