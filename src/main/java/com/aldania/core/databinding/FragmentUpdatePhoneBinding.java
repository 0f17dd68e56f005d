/*
 * Holds the phone update screen's themed views and its theme for a Data Binding subclass. The
 * constructor stores the input, label, hint and error views, and the subclass's setTheme fills
 * mTheme, which getTheme returns.
 */
package com.aldania.core.databinding;

import android.view.View;

public abstract class FragmentUpdatePhoneBinding extends androidx.databinding.ViewDataBinding {
    public final com.aldania.core.extension.PhoneNumberInputFiled mPhoneInput;
    public final android.widget.TextView mPhoneLabel;
    public final android.widget.TextView mPhoneHint;
    public final android.widget.TextView mPhoneError;
    public com.aldania.themelib.Theme mTheme;

    /**
     * The argument order must match the casts in the implementation's constructor, which reads
     * each view from its bindings slot.
     */
    public FragmentUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldania.baseuilib.extension.themeButton.ThemeButton verifyButton
        , com.aldania.core.extension.PhoneNumberInputFiled phoneInput
        , android.widget.TextView phoneLabel
        , android.widget.TextView phoneHint
        , android.widget.TextView phoneError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mPhoneInput = phoneInput;
        this.mPhoneLabel = phoneLabel;
        this.mPhoneHint = phoneHint;
        this.mPhoneError = phoneError;
    }
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public static final int sNoLayoutId = 0;

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }
}
