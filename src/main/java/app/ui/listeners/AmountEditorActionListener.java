package app.ui.listeners;

import android.view.KeyEvent;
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
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            amountInputFieldWithLeftLabel.clearAmountFocus();
        }
        return false;
    }
}
