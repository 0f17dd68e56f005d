/*
 * Holds typed handles to the spend-rule layout's list, root, list field and text field, plus a
 * Theme reference. inflate and bind are the entry points; both go through the data binding
 * library, which creates the concrete binding and passes in the located views. This class declares
 * no setTheme or getTheme; theme is a public field.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.GEditListField;
import com.aldania.baseuilib.extension.GEditTextField;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAutoPayAddSpendRuleBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final GEditListField listField;

    public final GEditTextField textField;

    /**
     * Public, with no setter declared in this class; assigning it directly sets no dirty flag and
     * requests no rebind.
     */
    public Theme theme;

    /**
     * Stores four of the views after the super call has tied the binding to root.
     */
    public FragmentAutoPayAddSpendRuleBinding(Object bindingComponent, View root, int localFieldCount,
                                                 RecyclerView recyclerView, FrameLayout paymentRuleDescriptionChildFragment,
                                                 ConstraintLayout rootLayout, GEditListField listField, GEditTextField textField) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.listField = listField;
        this.textField = textField;
    }

    /**
     * Inflates into root with the default component, attaching only when attachToRoot is true.
     */
    public static FragmentAutoPayAddSpendRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAutoPayAddSpendRuleBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_spend_rule, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent; the caller adds getRoot() to a hierarchy.
     */
    public static FragmentAutoPayAddSpendRuleBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAutoPayAddSpendRuleBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_spend_rule, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    public static FragmentAutoPayAddSpendRuleBinding bind(View view) {
        return (FragmentAutoPayAddSpendRuleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_pay_add_spend_rule);
    }
}
