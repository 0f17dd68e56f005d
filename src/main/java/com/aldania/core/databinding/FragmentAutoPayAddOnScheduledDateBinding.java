/*
 * Holds typed handles to the scheduled-date add-on layout: a child-fragment frame, date, amount,
 * list and text fields, a separator view and the root layout, plus the current Theme. A generated
 * subclass implements setTheme. inflate and bind build that subclass through the data binding
 * library, which passes in the views it located. A Theme set later is applied when the subclass
 * rebinds.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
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

public abstract class FragmentAutoPayAddOnScheduledDateBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;


    /**
     * Frame that hosts a child fragment; the subclass locates it by id rather than by binding tag.
     */
    public final FrameLayout scheduledFrame;

    public final GEditDateField dateField;

    public final GEditAmountField amountField;

    public final ConstraintLayout contentLayout;

    public final GEditListField listField;

    public final GEditTextField textField;

    /**
     * Stores the view passed as paymentRuleNameView.
     */
    public final View separatorView;

    /**
     * Last Theme passed to setTheme; null until one is set.
     */
    protected Theme theme;

    /**
     * All seven views after localFieldCount are stored. onScheduledChildFragment becomes
     * scheduledFrame and paymentRuleNameView becomes separatorView. The super call runs first to
     * tie the binding to root.
     */
    public FragmentAutoPayAddOnScheduledDateBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout onScheduledChildFragment, GEditDateField dateField, GEditAmountField amountField,
            ConstraintLayout contentLayout,
            GEditListField listField, GEditTextField textField, View paymentRuleNameView) {
        super(bindingComponent, root, localFieldCount);

        this.scheduledFrame = onScheduledChildFragment;
        this.dateField = dateField;
        this.amountField = amountField;
        this.contentLayout = contentLayout;
        this.listField = listField;
        this.textField = textField;
        this.separatorView = paymentRuleNameView;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates into root with the default component, attaching only when attachToRoot is true.
     */
    public static FragmentAutoPayAddOnScheduledDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAutoPayAddOnScheduledDateBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_on_scheduled_date, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent; the caller adds getRoot() to a hierarchy.
     */
    public static FragmentAutoPayAddOnScheduledDateBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAutoPayAddOnScheduledDateBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_on_scheduled_date, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout and casts the result to this type.
     */
    public static FragmentAutoPayAddOnScheduledDateBinding bind(View view) {
        return (FragmentAutoPayAddOnScheduledDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_pay_add_on_scheduled_date);
    }
}
