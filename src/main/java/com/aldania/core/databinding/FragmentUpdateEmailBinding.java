/*
 * Declares the views and the theme field that the email update screen's binding exposes. The
 * constructor stores each view passed in, and two extra fields point at the same input and label
 * objects. A subclass implements setTheme and fills mTheme, which getTheme reads back.
 */
package com.aldania.core.databinding;

import android.view.View;

public abstract class FragmentUpdateEmailBinding extends androidx.databinding.ViewDataBinding {
    public final com.aldania.baseuilib.extension.themeButton.ThemeButton mVerifyButton;
    public final com.aldania.baseuilib.extension.EmailInputField mEmailInput;
    public final android.widget.TextView mEmailLabel;
    public final android.widget.TextView mEmailHint;
    public final android.widget.TextView mEmailError;
    /**
     * Written by the subclass's setTheme; null until that is called.
     */
    public com.aldania.themelib.Theme mTheme;

    // The same views under the names the fragment and its listeners use.
    public final com.aldania.baseuilib.extension.EmailInputField inputUpdateEmail;
    public final android.widget.TextView textUpdateEmail;

    /**
     * The views must arrive in the order the implementation's constructor casts them from its
     * bindings slots.
     */
    public FragmentUpdateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldania.baseuilib.extension.themeButton.ThemeButton verifyButton
        , com.aldania.baseuilib.extension.EmailInputField emailInput
        , android.widget.TextView emailLabel
        , android.widget.TextView emailHint
        , android.widget.TextView emailError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mVerifyButton = verifyButton;
        this.mEmailInput = emailInput;
        this.mEmailLabel = emailLabel;
        this.mEmailHint = emailHint;
        this.mEmailError = emailError;
        this.inputUpdateEmail = emailInput;
        this.textUpdateEmail = emailLabel;
    }
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public static final int sNoLayoutId = 0;

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }
}
