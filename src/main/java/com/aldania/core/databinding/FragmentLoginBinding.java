/*
 * Declares the login layout's views and bound variables for a subclass to bind. The constructor
 * stores each view under one name. It stores seven of them again under a second name, so both
 * names reach the same object. Setters are abstract, and getters return whatever a subclass
 * stored, which is null until then.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    @NonNull
    public final ThemeButton loginButton;
    @NonNull
    public final CheckBox rememberMeCheckBox;
    @NonNull
    public final CheckBox showPasswordCheckBox;
    @NonNull
    public final EditText userIdField;
    @NonNull
    public final EditText passwordField;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView forgotUserIdText;
    @NonNull
    public final TextView forgotPasswordText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    // The same views under the names FragmentLoginBindingImpl uses.
    @NonNull
    public final CheckBox rememberCheckBox;
    @NonNull
    public final EditText usernameEditText;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final ImageView fingerprintImage;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView createUserText;
    // variables
    public com.aldania.core.features.auth.LoginFragment mFragment;
    public com.aldania.core.features.auth.viewmodel.LoginViewModel mViewModel;
    public com.aldania.themelib.Theme mTheme;

    /**
     * A subclass must pass the views in this argument order. _localFieldCount sizes
     * ViewDataBinding's table of observed fields.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemeButton loginButton
        , CheckBox rememberMeCheckBox
        , CheckBox showPasswordCheckBox
        , EditText userIdField
        , EditText passwordField
        , ImageView logoImage
        , ImageView view
        , ScrollView scrollView
        , TextView forgotUserIdText
        , TextView forgotPasswordText
        , TextView registerText
        , View view1
        , View topDivider
        , View bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.showPasswordCheckBox = showPasswordCheckBox;
        this.userIdField = userIdField;
        this.passwordField = passwordField;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.forgotUserIdText = forgotUserIdText;
        this.forgotPasswordText = forgotPasswordText;
        this.registerText = registerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        // The aliases are: rememberCheckBox is rememberMeCheckBox, usernameEditText is
        // userIdField, passwordEditText is passwordField, fingerprintImage is logoImage, helpText
        // is forgotUserIdText, privacyText is forgotPasswordText, and createUserText is
        // registerText. A change made through either name affects the same view.
        this.rememberCheckBox = rememberMeCheckBox;
        this.usernameEditText = userIdField;
        this.passwordEditText = passwordField;
        this.fingerprintImage = logoImage;
        this.helpText = forgotUserIdText;
        this.privacyText = forgotPasswordText;
        this.createUserText = registerText;
    }

    public abstract void setFragment(@Nullable com.aldania.core.features.auth.LoginFragment fragment);
    public abstract void setViewModel(@Nullable com.aldania.core.features.auth.viewmodel.LoginViewModel viewModel);
    public abstract void setTheme(@Nullable com.aldania.themelib.Theme theme);

    /**
     * Getters return the field directly, so they give null until a subclass has stored a value.
     */
    public com.aldania.core.features.auth.LoginFragment getFragment() {
        return mFragment;
    }

    public com.aldania.core.features.auth.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }
}
