/*
 * Makes focus act like a tap. When the view this is attached to gains focus, it performs a click
 * on the date field's list button view; losing focus does nothing.
 */
package app.theme.listeners;

import android.view.View;
import android.widget.EditText;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GEditDateField;

public final class EditFieldFocusListener implements View.OnFocusChangeListener {

    public final GEditDateField dateField;
    public EditFieldFocusListener(GEditDateField gEditDateField) {
        this.dateField = gEditDateField;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        GEditDateField gEditDateField = this.dateField;
        if (hasFocus) {
            ((EditText) gEditDateField.findViewById(R.id.item_g_edit_field_list_button)).performClick();
        }
    }
}
