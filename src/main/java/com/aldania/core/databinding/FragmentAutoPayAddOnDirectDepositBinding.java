/*
 * Holds typed handles to the views of the direct-deposit add-on layout, plus the Theme last pushed
 * to it; a generated subclass supplies setTheme and the rebinding logic. Callers get an instance
 * through inflate. The data binding library inflates the layout, builds the subclass and passes it
 * the views it located, and those views become the final fields here. Setting a Theme afterwards
 * lets the subclass restyle those fields on its next rebind.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GEditAmountField;
import com.aldania.baseuilib.extension.GEditDateField;
import com.aldania.baseuilib.extension.GEditListField;
import com.aldania.baseuilib.extension.GEditPercentField;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAutoPayAddOnDirectDepositBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    public final GEditListField directDepositListField;

    public final GEditAmountField amountField;

    public final GEditPercentField percentField;

    public final GEditAmountField altAmountField;

    public final ConstraintLayout contentLayout;

    public final GEditDateField dateField;

    /**
     * Last Theme passed to setTheme; null until one is set, and getTheme returns it as is.
     */
    protected Theme theme;

    /**
     * Views arrive already located by the subclass, in this parameter order. localFieldCount is
     * the number of observable fields the subclass tracks, and the shown subclass passes 0. The
     * super call must run first so the binding is tied to root before the view fields are
     * assigned.
     */
    public FragmentAutoPayAddOnDirectDepositBinding(Object bindingComponent, View root, int localFieldCount,
                                                       GEditListField directDepositListField, GEditAmountField amountField,
                                                       GEditPercentField percentField, GEditAmountField altAmountField, FrameLayout onDirectDepositChildFragment,
                                                       ConstraintLayout contentLayout, GEditDateField dateField) {
        super(bindingComponent, root, localFieldCount);
        this.directDepositListField = directDepositListField;
        this.amountField = amountField;
        this.percentField = percentField;
        this.altAmountField = altAmountField;
        this.contentLayout = contentLayout;
        this.dateField = dateField;
    }

    /**
     * The shown implementation stores the theme, marks it dirty and schedules a rebind, so margins
     * and background follow the new theme.
     */
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates the layout with the default binding component, attaching it to root only when
     * attachToRoot is true. The library creates the matching subclass and returns it typed as this
     * class.
     */
    public static FragmentAutoPayAddOnDirectDepositBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAutoPayAddOnDirectDepositBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_on_direct_deposit, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
