/*
 * Abstract binding for the ATM PIN change layout. It holds the submit button, two PIN input
 * fields, three labels, an error text and the current theme, and leaves setTheme to the subclass.
 * Static inflate and bind helpers create or attach an instance for that layout through the default
 * binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.ChangeATMPINInputField;
import com.aldania.baseuilib.extension.GDTextView;
import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentChangeAtmPinBinding extends ViewDataBinding {

    @NonNull
    public final ThemeButton submitButton;
    @NonNull
    public final ChangeATMPINInputField newPinField;
    @NonNull
    public final ChangeATMPINInputField confirmPinField;
    // The two PIN fields under the names the fragment and its listeners use.
    @NonNull
    public final ChangeATMPINInputField cpiNew;
    @NonNull
    public final ChangeATMPINInputField cpiConfirmNew;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final GDTextView errorText;
    protected Theme theme;

    public FragmentChangeAtmPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ThemeButton submitButton
        , ChangeATMPINInputField newPinField
        , ChangeATMPINInputField confirmPinField
        , TextView firstLabel, TextView secondLabel, TextView thirdLabel
        , GDTextView errorText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.newPinField = newPinField;
        this.confirmPinField = confirmPinField;
        // These refer to the same two objects as newPinField and confirmPinField, so a change made
        // through either name reaches one view.
        this.cpiNew = newPinField;
        this.cpiConfirmNew = confirmPinField;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.errorText = errorText;
    }
    /**
     * The implementation stores the theme, sets its dirty bit and requests a rebind.
     */
    public abstract void setTheme(@Nullable Theme theme);

    public Theme getTheme() {
        return theme;
    }

    public static FragmentChangeAtmPinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentChangeAtmPinBinding>inflateInternal(inflater, R.layout.fragment_change_atm_pin, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangeAtmPinBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and receives no parent layout
        // parameters.
        return ViewDataBinding.<FragmentChangeAtmPinBinding>inflateInternal(inflater, R.layout.fragment_change_atm_pin, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangeAtmPinBinding bind(View view) {
        // Attaches a binding to a view that was already inflated from this layout.
        return (FragmentChangeAtmPinBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_atm_pin);
    }
}
