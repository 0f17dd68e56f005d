/*
 * Relays focus changes on the amount input to that field's optional onFocusChanged callback,
 * boxing the flag as a Boolean for the Kotlin function type.
 */
package app.ui.listeners;

import android.view.View;

import com.aldania.core.extension.AmountInputFieldWithLeftLabel;

import kotlin.jvm.functions.Function1;

public final class AmountFocusListener implements View.OnFocusChangeListener {
    public final AmountInputFieldWithLeftLabel amountInputField;

    public AmountFocusListener(AmountInputFieldWithLeftLabel amountInputFieldWithLeftLabel) {
        this.amountInputField = amountInputFieldWithLeftLabel;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AmountInputFieldWithLeftLabel amountInputFieldWithLeftLabel = this.amountInputField;
        Function1 onFocusChanged = amountInputFieldWithLeftLabel.onFocusChanged;
        // The callback is read at each focus change, and when none is set the change passes
        // silently.
        if (onFocusChanged != null) {
            onFocusChanged.invoke(Boolean.valueOf(hasFocus));
        }
    }
}
