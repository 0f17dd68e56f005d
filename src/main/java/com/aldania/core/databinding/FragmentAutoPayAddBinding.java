/*
 * Declares four typed view handles and the theme variable for the fragment_auto_pay_add layout. It
 * builds instances by inflating that layout or by binding an inflated root through the data
 * binding library. The constructor receives seven views but stores only four; the two
 * ConstraintLayouts and the FrameLayout are accepted and dropped. The concrete subclass implements
 * setTheme.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.baseuilib.extension.GEditListField;
import com.aldania.baseuilib.extension.PrimaryButton;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAutoPayAddBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final GEditListField listField;

    @NonNull
    public final NestedScrollView fieldsScrollView;

    @NonNull
    public final GDProgressSpinner busySpinner;

    @NonNull
    public final PrimaryButton saveButton;

    /**
     * Written by the subclass's setTheme and returned unchanged by getTheme; null until set.
     */
    @Bindable
    protected Theme theme;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters arrive in the order the subclass casts its binding slots, so reordering them here
     * must be matched there.
     */
    public FragmentAutoPayAddBinding(Object _bindingComponent, View _root, int _localFieldCount, GEditListField listField, ConstraintLayout paymentRuleAddFields, NestedScrollView fieldsScrollView, GDProgressSpinner busySpinner, FrameLayout paymentRuleChildFragment, PrimaryButton saveButton, ConstraintLayout ruleConditionDetailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listField = listField;
        this.fieldsScrollView = fieldsScrollView;
        this.busySpinner = busySpinner;
        this.saveButton = saveButton;
    }

    public abstract void setTheme(@Nullable Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * With attachToRoot false, root only supplies layout params for the inflated view.
     */
    public static FragmentAutoPayAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAutoPayAddBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAutoPayAddBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAutoPayAddBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_auto_pay_add layout for the cast to hold.
     */
    public static FragmentAutoPayAddBinding bind(View view) {
        return (FragmentAutoPayAddBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_pay_add);
    }
}
