/*
 * Handles a choice in a list field's dialog. It stores the chosen position on the field and closes
 * the dialog, then notifies the field's Kotlin click callback and its select-item listener, in
 * that order, each only if set.
 */
package app.theme.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.aldania.baseuilib.extension.GEditListField;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {

    public final GEditListField listField;
    public final AlertDialog dialog;

    public DropdownItemClickListener(GEditListField gEditListField, AlertDialog alertDialog) {
        this.listField = gEditListField;
        this.dialog = alertDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
        GEditListField gEditListField = this.listField;
        AlertDialog alertDialog = this.dialog;
        // The selection is stored before the callbacks run, so they already see the new
        // itemSelected.
        gEditListField.itemSelected = position;
        alertDialog.dismiss();
        kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> clickCallback = gEditListField.onClickItem;
        if (clickCallback != null) {
            clickCallback.invoke(Integer.valueOf(position));
        }
        if (gEditListField.selectItemListener != null) {
            gEditListField.selectItemListener.onItemSelected(position);
        }
    }
}
