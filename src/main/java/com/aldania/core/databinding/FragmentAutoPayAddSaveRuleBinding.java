/*
 * Holds typed handles to the save-rule layout's root and two list fields, plus the current Theme,
 * with setTheme left to a generated subclass. inflate and bind build that subclass through the
 * data binding library, which supplies the located views. A Theme set afterwards is applied on the
 * subclass's next rebind.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GEditListField;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAutoPayAddSaveRuleBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    public final ConstraintLayout rootLayout;

    public final GEditListField firstListField;

    public final GEditListField secondListField;

    /**
     * Last Theme passed to setTheme; null until one is set.
     */
    protected Theme theme;

    /**
     * Stores the root and the two list fields after the super call has tied the binding to root.
     */
    public FragmentAutoPayAddSaveRuleBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout, GEditListField firstListField, GEditListField secondListField
            , FrameLayout paymentRuleVaultChildFragment) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.firstListField = firstListField;
        this.secondListField = secondListField;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates into root with the default component, attaching only when attachToRoot is true.
     */
    public static FragmentAutoPayAddSaveRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAutoPayAddSaveRuleBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_save_rule, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent; the caller must attach getRoot() itself.
     */
    public static FragmentAutoPayAddSaveRuleBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAutoPayAddSaveRuleBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_save_rule, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    public static FragmentAutoPayAddSaveRuleBinding bind(View view) {
        return (FragmentAutoPayAddSaveRuleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_pay_add_save_rule);
    }
}
