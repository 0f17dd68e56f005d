/*
 * Declares the view handles and the theme property for the auto-pay edit fragment layout. It also
 * provides static factories that inflate or bind that layout through the default binding
 * component. The constructor stores each view it receives in a public final field, and several
 * fields are named differently from their arguments. A subclass supplies setTheme and the actual
 * binding logic. Callers get a binding from inflate or bind, then set the theme to style the
 * views.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.baseuilib.extension.GEditTextField;
import com.aldania.baseuilib.extension.PrimaryButton;
import com.aldania.baseuilib.extension.SecondaryButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAutoPayEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the theme last given to the subclass's setTheme; getTheme returns it, and it is null
     * until set.
     */
    protected Theme theme;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ViewStubProxy ruleSaveSpendStub;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextInputEditText inputEditText;
    @NonNull
    public final ViewStubProxy ruleTypeStub;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Arguments arrive in the order the subclass reads them from its bindings array.
     * autoPayParentLayout becomes scrollView, autoPayRuleName becomes titleText, ruleSpendEdit
     * becomes inputEditText, and ruleSpendEditLayout becomes inputLayout.
     */
    public FragmentAutoPayEditBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull GDProgressSpinner autoPayEditBusy, @NonNull SecondaryButton btnCancel, @NonNull PrimaryButton btnSave
        , @NonNull LayoutAutoPayEditHowLongBinding autoPayEditDuration, @NonNull GEditTextField autoPayEditTxtAmount, @NonNull NestedScrollView autoPayParentLayout
        , @NonNull TextView autoPayRuleName, @NonNull ViewStubProxy ruleSaveSpendStub, @NonNull TextInputEditText ruleSpendEdit
        , @NonNull ViewStubProxy ruleTypeStub, @NonNull TextInputLayout ruleSpendEditLayout
        ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1
        // for the included duration binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPayEditBusy = autoPayEditBusy;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.autoPayEditDuration = autoPayEditDuration;
        this.autoPayEditTxtAmount = autoPayEditTxtAmount;
        this.scrollView = autoPayParentLayout;
        this.titleText = autoPayRuleName;
        this.ruleSaveSpendStub = ruleSaveSpendStub;
        this.inputEditText = ruleSpendEdit;
        this.ruleTypeStub = ruleTypeStub;
        this.inputLayout = ruleSpendEditLayout;
    }
    /**
     * Implementations store the theme and schedule a rebind; null is accepted.
     */
    public abstract void setTheme(@Nullable Theme theme);

    @NonNull
    public final GDProgressSpinner autoPayEditBusy;
    @NonNull
    public final SecondaryButton btnCancel;
    @NonNull
    public final PrimaryButton btnSave;
    /**
     * Holds the binding of an included layout, not a plain view; the subclass forwards theme,
     * lifecycle owner and invalidation to it.
     */
    @NonNull
    public final LayoutAutoPayEditHowLongBinding autoPayEditDuration;
    @NonNull
    public final GEditTextField autoPayEditTxtAmount;

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates the layout under root; with attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    public static FragmentAutoPayEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAutoPayEditBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_edit, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    public static FragmentAutoPayEditBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAutoPayEditBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_edit, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view; the cast expects that view to come from
     * fragment_auto_pay_edit.
     */
    public static FragmentAutoPayEditBinding bind(View view) {
        return (FragmentAutoPayEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_pay_edit);
    }
}
