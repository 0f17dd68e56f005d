/*
 * Declares the personal info verify binding. It holds the verify button, the code input field and
 * three text views. It stores the theme and view model variables that subclasses set through the
 * abstract setters, and offers static helpers that inflate or bind the verify layout with the
 * default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.TextInputField;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.settings.PersonalInfoVerifyViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentPersonalInfoVerifyBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block and read nowhere in this class.
     */
    public static final int ZERO;
    /**
     * Both variables are written only by subclass setters and are null until set; the getters
     * return them unchanged.
     */
    public Theme mTheme;
    public PersonalInfoVerifyViewModel mViewModel;
    public final ThemeButton verifyButton;

    public final TextInputField codeInputField;

    public final AppCompatTextView hintText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView helpText;

    static {
        ZERO = 0;
    }

    /**
     * The local field count goes straight to ViewDataBinding, and the five view references are
     * final and set only here.
     */
    public FragmentPersonalInfoVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemeButton verifyButton
        , TextInputField codeInputField
        , AppCompatTextView hintText
        , AppCompatTextView statusText
        , AppCompatTextView helpText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyButton = verifyButton;
        this.codeInputField = codeInputField;
        this.hintText = hintText;
        this.statusText = statusText;
        this.helpText = helpText;
    }
    public abstract void setTheme(com.aldania.themelib.Theme Theme);
    public abstract void setViewModel(PersonalInfoVerifyViewModel ViewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public PersonalInfoVerifyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the verify layout under the given parent; attachToRoot decides whether the result
     * is added to it.
     */
    public static FragmentPersonalInfoVerifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPersonalInfoVerifyBinding>inflateInternal(inflater, R.layout.fragment_personal_info_verify, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static FragmentPersonalInfoVerifyBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentPersonalInfoVerifyBinding>inflateInternal(inflater, R.layout.fragment_personal_info_verify, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for an already inflated view using the default component and the verify
     * layout id.
     */
    public static FragmentPersonalInfoVerifyBinding bind(View view) {
        return (FragmentPersonalInfoVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal_info_verify);
    }
}
