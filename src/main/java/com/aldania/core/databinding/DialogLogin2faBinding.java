/*
 * Declares the views and the two bindable variables, a theme and a login two-factor dialog, for a
 * dialog layout. The setters are abstract so that a subclass can mark its own dirty state and
 * schedule rebinding, while the getters only return the stored fields.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.auth.Login2FADialog;
import com.aldania.themelib.Theme;

public abstract class DialogLogin2faBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    public Login2FADialog mDialog;
    public Theme mTheme;
    public final TextView messageText;
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final View progressView;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Receives the four views already located by the subclass and forwards the local field count,
     * which is the number of observable slots that ViewDataBinding tracks.
     */
    public DialogLogin2faBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageText, TextView negativeButton, TextView positiveButton, View progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.progressView = progressView;
    }

    public abstract void setTheme(Theme theme);

    public abstract void setDialog(Login2FADialog dialog);

    public Login2FADialog getDialog() {
        return mDialog;
    }

    public Theme getTheme() {
        return mTheme;
    }
}
