/*
 * Restores the list button's look when a list field's dialog is dismissed. It clears any color
 * filter on the button's current background, then puts back the drawable captured at construction.
 * The button view is looked up in the field's view cache on each use.
 */
package app.theme.listeners;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GEditListField;

public final class DropdownDismissListener implements DialogInterface.OnDismissListener {

    public final GEditListField listField;
    public final Drawable background;

    public DropdownDismissListener(GEditListField gEditListField, Drawable drawable) {
        this.listField = gEditListField;
        this.background = drawable;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        GEditListField gEditListField = this.listField;
        Drawable drawable = this.background;
        ((EditText) gEditListField.findCachedView(R.id.item_g_edit_field_list_button)).getBackground().clearColorFilter();
        ((EditText) gEditListField.findCachedView(R.id.item_g_edit_field_list_button)).setBackground(drawable);
    }
}
