/*
 * Treats a finger lift on the right-end icon of a text field's input as a click on that icon, and
 * forwards it to the field's right-drawable click listener. Touches are handled only while the
 * field is editable, and the event is consumed only when the lift lands on the icon.
 */
package app.theme.listeners;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.aldania.baseuilib.extension.GEditTextField;
import kotlin.jvm.internal.Intrinsics;

public final class ClearIconTouchListener implements View.OnTouchListener {

    public final GEditTextField textField;

    public ClearIconTouchListener(GEditTextField gEditTextField) {
        this.textField = gEditTextField;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GEditTextField gEditTextField = this.textField;
        if (gEditTextField.editable) {
            EditText editText = gEditTextField.inputEditText;
            if (editText == null) {
                // The input EditText is a late-initialised property, so a touch that arrives
                // before it is set throws instead of being ignored.
                Intrinsics.throwUninitializedPropertyAccessException("itemGEditFieldInputEditText");
                throw null;
            }
            // Index 2 of getCompoundDrawables is the right drawable, in the order left, top,
            // right, bottom.
            Drawable drawable = editText.getCompoundDrawables()[2];
            if (drawable != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
                float rawX = motionEvent.getRawX();
                EditText editText2 = gEditTextField.inputEditText;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemGEditFieldInputEditText");
                    throw null;
                }
                int[] location = new int[2];
                editText2.getLocationOnScreen(location);
                // The hit zone is an icon-wide strip at the right edge, in screen coordinates.
                // With the input at screen x 100, 300 wide and a 40-pixel icon, a lift counts when
                // rawX >= 360.
                if (rawX >= location[0] + editText2.getWidth() - drawable.getBounds().width()) {
                    View.OnClickListener rightDrawableClickListener = gEditTextField.getRightDrawableClickListener();
                    if (rightDrawableClickListener != null) {
                        rightDrawableClickListener.onClick(view);
                    }
                    // The lift is consumed even when no click listener is set, so the EditText
                    // does not also act on it.
                    return true;
                }
            }
        }
        return false;
    }
}
