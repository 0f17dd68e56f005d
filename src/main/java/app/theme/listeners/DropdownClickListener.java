/*
 * Opens a list field's selection dialog on click, except when the field's default label is
 * enabled. DropdownTouchListener acts only in that mode, so the two split the cases.
 */
package app.theme.listeners;

import android.view.View;

import com.aldania.baseuilib.extension.GEditListField;

public final class DropdownClickListener implements View.OnClickListener {

    public final GEditListField listField;

    public DropdownClickListener(GEditListField gEditListField) {
        this.listField = gEditListField;
    }

    @Override
    public final void onClick(View view) {
        GEditListField gEditListField = this.listField;
        if (gEditListField.defaultLabelEnabled) {
            return;
        }
        gEditListField.showDialog();
    }
}
