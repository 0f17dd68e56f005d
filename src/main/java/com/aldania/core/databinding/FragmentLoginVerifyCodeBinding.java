/*
 * Declares the login code verification layout's eight views and four bound variables. It also
 * provides static helpers that inflate or bind fragment_login_verify_code through the default
 * binding component. The constructor stores each view and then stores seven of them again under
 * second names, so either name reaches the same object. maskedContactText has only one name.
 * Setters are abstract, and getters return the last stored value, which is null before any setter
 * runs.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDTextView;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentLoginVerifyCodeBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final ThemeButton verifyButton;
    @NonNull
    public final CheckBox trustDeviceCheckBox;
    @NonNull
    public final EditText codeField;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView maskedContactText;
    @NonNull
    public final TextView changeContactText;
    @NonNull
    public final GDTextView resendCodeText;
    // variables
    public com.aldania.core.managers.UserDataManager mUserDataManager;
    public com.aldania.themelib.Theme mTheme;
    public com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel mViewModel;
    public com.aldania.core.features.auth.LoginVerifyCodeFragment mFragment;

    // The same views under the names the Impl uses.
    public final ThemeButton submitButton;
    public final CheckBox rememberMeCheckBox;
    public final EditText codeEditText;
    public final TextView helperText;
    public final TextView rememberMeText;
    public final TextView subtitleText;
    public final GDTextView resendText;

    /**
     * Views must be passed in this order, and _localFieldCount sizes ViewDataBinding's table of
     * observed fields.
     */
    public FragmentLoginVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemeButton verifyButton
        , CheckBox trustDeviceCheckBox
        , EditText codeField
        , TextView titleText
        , TextView descriptionText
        , TextView maskedContactText
        , TextView changeContactText
        , GDTextView resendCodeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyButton = verifyButton;
        this.trustDeviceCheckBox = trustDeviceCheckBox;
        this.codeField = codeField;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.maskedContactText = maskedContactText;
        this.changeContactText = changeContactText;
        this.resendCodeText = resendCodeText;
        // The aliases are: submitButton is verifyButton, rememberMeCheckBox is
        // trustDeviceCheckBox, codeEditText is codeField, helperText is titleText, rememberMeText
        // is descriptionText, subtitleText is changeContactText, and resendText is resendCodeText.
        this.submitButton = verifyButton;
        this.rememberMeCheckBox = trustDeviceCheckBox;
        this.codeEditText = codeField;
        this.helperText = titleText;
        this.rememberMeText = descriptionText;
        this.subtitleText = changeContactText;
        this.resendText = resendCodeText;
    }

    public abstract void setFragment(@Nullable com.aldania.core.features.auth.LoginVerifyCodeFragment fragment);
    public abstract void setTheme(@Nullable com.aldania.themelib.Theme theme);
    public abstract void setUserDataManager(@Nullable com.aldania.core.managers.UserDataManager userDataManager);
    public abstract void setViewModel(@Nullable com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel viewModel);

    /**
     * Each getter returns its field directly, so it gives null until a subclass has stored a
     * value.
     */
    public com.aldania.core.managers.UserDataManager getUserDataManager() {
        return mUserDataManager;
    }

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    public com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel getViewModel() {
        return mViewModel;
    }

    public com.aldania.core.features.auth.LoginVerifyCodeFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates fragment_login_verify_code under root and attaches it only when attachToRoot is
     * true.
     */
    public static FragmentLoginVerifyCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentLoginVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_login_verify_code, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, no container layout params are applied and the view is not attached.
     */
    public static FragmentLoginVerifyCodeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentLoginVerifyCodeBinding>inflateInternal(inflater, R.layout.fragment_login_verify_code, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must come from fragment_login_verify_code.
     */
    public static FragmentLoginVerifyCodeBinding bind(View view) {
        return (FragmentLoginVerifyCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login_verify_code);
    }
}
