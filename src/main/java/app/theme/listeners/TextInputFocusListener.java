/*
 * Forwards every focus change of the view it is attached to, gained or lost, to the text input
 * field's onInputFocusChanged with the new state.
 */
package app.theme.listeners;

import android.view.View;

import com.aldania.baseuilib.extension.TextInputField;

public final class TextInputFocusListener implements View.OnFocusChangeListener {

    public final TextInputField inputField;

    public TextInputFocusListener(TextInputField textInputField) {
        this.inputField = textInputField;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TextInputField textInputField = this.inputField;
        textInputField.onInputFocusChanged(hasFocus);
    }
}
