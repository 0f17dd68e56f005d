/*
 * Passes editor actions, such as the keyboard's done or next key, on to the text field's own
 * editor action listener, looked up at each event. It returns false whatever the delegate returns,
 * so the platform still applies its default action handling.
 */
package app.theme.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.aldania.baseuilib.extension.GEditTextField;

public final class EditorActionForwarder implements TextView.OnEditorActionListener {

    public final GEditTextField textField;

    public EditorActionForwarder(GEditTextField gEditTextField) {
        this.textField = gEditTextField;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        GEditTextField gEditTextField = this.textField;
        TextView.OnEditorActionListener onEditorActionListener = gEditTextField.getEditorActionListener();
        if (onEditorActionListener != null) {
            onEditorActionListener.onEditorAction(textView, actionId, keyEvent);
        }
        return false;
    }
}
