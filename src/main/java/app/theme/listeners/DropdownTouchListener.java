/*
 * Handles finger lifts on a list field's button, but only while the field's default label is
 * enabled. A lift over the right-end icon calls the field's right-drawable listener, and any other
 * lift opens the selection dialog. The event is never consumed, so the button still gets its
 * normal touch handling.
 */
package app.theme.listeners;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.core.Logger;
import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.GEditListField;

public final class DropdownTouchListener implements View.OnTouchListener {

    public final GEditListField listField;

    public DropdownTouchListener(GEditListField gEditListField) {
        this.listField = gEditListField;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GEditListField gEditListField = this.listField;
        if (gEditListField.defaultLabelEnabled) {
            // Index 2 of the compound drawables is the right one. With no right drawable, nothing
            // happens at all, not even the dialog.
            Drawable drawable = ((EditText) gEditListField.findCachedView(R.id.item_g_edit_field_list_button)).getCompoundDrawables()[2];
            // Only releases are handled.
            if (drawable != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                EditText editText = (EditText) gEditListField.findCachedView(R.id.item_g_edit_field_list_button);
                int[] location = new int[2];
                editText.getLocationOnScreen(location);
                // A lift over the icon counts only when the right icon is not ic_arrow_down; with
                // the arrow icon, even a lift on the icon opens the dialog. For a button at screen
                // x 50, 200 wide, with a 24-pixel icon, the zone starts at rawX 226.
                if (motionEvent.getRawX() >= location[0] + editText.getWidth() - drawable.getBounds().width() && gEditListField.getRightIcon() != R.drawable.ic_arrow_down) {
                    Logger.infoTagged("jdoeTest", "called");
                    GEditListField.RightDrawableClickListener rightDrawableClickListener = gEditListField.getRightDrawableClickListener();
                    if (rightDrawableClickListener != null) {
                        rightDrawableClickListener.onClick();
                    }
                } else {
                    gEditListField.showDialog();
                }
            }
        }
        return false;
    }
}
