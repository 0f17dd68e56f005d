/*
 * Declares typed handles for the fragment_auto_pay_add_how_long layout: a constraint layout root,
 * four input fields, four plain views used as dividers, and the theme variable. It builds
 * instances by inflating that layout or by binding an inflated root. The constructor copies each
 * view into a field, and the concrete subclass implements setTheme and styles the fields.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GEditAmountField;
import com.aldania.baseuilib.extension.GEditDateField;
import com.aldania.baseuilib.extension.GEditListField;
import com.aldania.baseuilib.extension.GEditTextField;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAutoPayAddHowLongBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * The subclass sets it read-only and enabled on full refresh and gives it the small theme
     * margin.
     */
    @NonNull
    public final GEditListField howLongField;

    @NonNull
    public final GEditAmountField amountField;

    /**
     * The divider views carry no bindings. The constructor stores them under names different from
     * its parameters.
     */
    @NonNull
    public final View amountDivider;
    @NonNull
    public final View endDateDivider;
    @NonNull
    public final View nameDivider;

    /**
     * Handled like howLongField: read-only, enabled and given the small margin.
     */
    @NonNull
    public final GEditDateField endDateField;

    /**
     * Receives the theme's view background color in the subclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from the howLongView parameter.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final GEditTextField nameField;

    @Bindable
    protected Theme theme;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The order is fixed by the subclass's slot casts; for example, howLongAmountFieldView comes
     * from slot 7 and is kept as amountDivider.
     */
    public FragmentAutoPayAddHowLongBinding(Object _bindingComponent, View _root, int _localFieldCount, GEditListField howLongField, GEditAmountField amountField, View howLongAmountFieldView, GEditDateField endDateField, View howLongEndDateView, ConstraintLayout rootLayout, View howLongView, GEditTextField nameField, View paymentRuleNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.howLongField = howLongField;
        this.amountField = amountField;
        this.amountDivider = howLongAmountFieldView;
        this.endDateField = endDateField;
        this.endDateDivider = howLongEndDateView;
        this.rootLayout = rootLayout;
        this.viewDivider = howLongView;
        this.nameField = nameField;
        this.nameDivider = paymentRuleNameView;
    }

    public abstract void setTheme(@Nullable Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * root only supplies layout params when attachToRoot is false.
     */
    public static FragmentAutoPayAddHowLongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAutoPayAddHowLongBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_how_long, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAutoPayAddHowLongBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAutoPayAddHowLongBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_how_long, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be an inflated fragment_auto_pay_add_how_long root for the cast to hold.
     */
    public static FragmentAutoPayAddHowLongBinding bind(View view) {
        return (FragmentAutoPayAddHowLongBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_pay_add_how_long);
    }
}
