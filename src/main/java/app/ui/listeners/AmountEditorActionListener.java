/*
 * Forwards the soft keyboard's Done action to the wrapped amount field so that the field gives up
 * focus; every other action id is ignored.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aldania.core.extension.AmountInputFieldWithLeftLabel;

public final class AmountEditorActionListener implements TextView.OnEditorActionListener {
    public final AmountInputFieldWithLeftLabel amountInputField;

    public AmountEditorActionListener(AmountInputFieldWithLeftLabel amountInputFieldWithLeftLabel) {
        this.amountInputField = amountInputFieldWithLeftLabel;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        AmountInputFieldWithLeftLabel amountInputFieldWithLeftLabel = this.amountInputField;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            amountInputFieldWithLeftLabel.clearAmountFocus();
        }
        // Returning false leaves the action unconsumed, so the editor still runs its own default
        // handling after focus is cleared.
        return false;
    }
}
