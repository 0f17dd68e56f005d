/*
 * Abstract base for the verification-code screen binding. It holds the send button, code input and
 * two text views given by a subclass, keeps the current theme for the subclass's setTheme, and
 * offers static inflate and bind helpers for the fragment_ach_verify layout with the default
 * binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.MFAInputLayout;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAchVerifyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ThemeButton sendCodeButton;
    public final MFAInputLayout codeInput;
    public final TextView infoText;
    public final TextView resendText;
    protected Theme theme;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views are stored as passed. The subclass casts them from its bindings array beforehand.
     */
    public FragmentAchVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ThemeButton sendCodeButton, MFAInputLayout codeInput,
                                       TextView infoText, TextView resendText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeButton = sendCodeButton;
        this.codeInput = codeInput;
        this.infoText = infoText;
        this.resendText = resendText;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
     * supplies layout parameters.
     */
    public static FragmentAchVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAchVerifyBinding>inflateInternal(inflater, R.layout.fragment_ach_verify, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAchVerifyBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAchVerifyBinding>inflateInternal(inflater, R.layout.fragment_ach_verify, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from fragment_ach_verify, and the result is cast to this type.
     */
    public static FragmentAchVerifyBinding bind(View view) {
        return (FragmentAchVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ach_verify);
    }
}
