/*
 * Abstract binding for the password change layout. It keeps the title, subtitle, hint text, the
 * three password input fields and the current theme, and leaves setTheme to the subclass. Static
 * inflate and bind helpers create or attach an instance for that layout through the default
 * binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.ChangePasswordInputField;
import com.aldania.baseuilib.extension.TextViewWithinLeftDrawable;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextViewWithinLeftDrawable hintText;
    @NonNull
    public final ChangePasswordInputField currentPasswordField;
    @NonNull
    public final ChangePasswordInputField newPasswordField;
    @NonNull
    public final ChangePasswordInputField confirmPasswordField;
    protected Theme theme;

    /**
     * The subclass passes mapped views in this parameter order; the three password fields share
     * one type, so swapping two of them compiles but binds the wrong views.
     */
    public FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemeButton submitButton
        , TextView titleText, TextView subtitleText
        , TextViewWithinLeftDrawable hintText
        , ChangePasswordInputField currentPasswordField
        , ChangePasswordInputField newPasswordField
        , ChangePasswordInputField confirmPasswordField
        , LinearLayout changePasswordRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.currentPasswordField = currentPasswordField;
        this.newPasswordField = newPasswordField;
        this.confirmPasswordField = confirmPasswordField;
    }
    public abstract void setTheme(@Nullable Theme theme);

    public Theme getTheme() {
        return theme;
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and receives no parent layout
        // parameters.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePasswordBinding bind(View view) {
        // Attaches a binding to a view that was already inflated from this layout.
        return (FragmentChangePasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_password);
    }
}
