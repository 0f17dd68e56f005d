/*
 * On click, calls the verify field's edit-click listener with the field itself rather than the
 * clicked view. The listener is read at click time, and when none is set the click does nothing.
 */
package app.theme.listeners;

import android.view.View;
import com.aldania.baseuilib.extension.VerifyTextInputField;

public final class VerifyFieldClickListener implements View.OnClickListener {

    public final VerifyTextInputField inputField;

    public VerifyFieldClickListener(VerifyTextInputField verifyTextInputField) {
        this.inputField = verifyTextInputField;
    }

    @Override
    public final void onClick(View view) {
        VerifyTextInputField verifyTextInputField = this.inputField;
        VerifyTextInputField.EditClickListener editClickListener = verifyTextInputField.getEditClickListener();
        if (editClickListener == null) {
            return;
        }
        editClickListener.onEditClick(verifyTextInputField);
    }
}
