/*
 * Holds typed handles to the purchase add-on layout's icon, title, list and date field, plus the
 * current Theme. An abstract setTheme is filled in by a generated subclass. inflate and bind are
 * the entry points; both go through the data binding library, which builds the subclass and passes
 * it the located views. A Theme set afterwards is applied by the subclass on its next rebind.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.GEditDateField;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentAutoPayAddOnPurchaseBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    public final ImageView iconView;

    public final AppCompatTextView titleText;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final GEditDateField dateField;

    /**
     * Last Theme passed to setTheme; null until one is set.
     */
    protected Theme theme;

    /**
     * The AppCompatTextView arrives as iconText and is stored as titleText. The assignments run
     * after super so the binding is tied to root first.
     */
    public FragmentAutoPayAddOnPurchaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconView, AppCompatTextView iconText, FrameLayout onPurchaseChildFragment, ConstraintLayout rootLayout,
            RecyclerView recyclerView, GEditDateField dateField) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = iconView;
        this.titleText = iconText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.dateField = dateField;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }

    /**
     * Inflates into root with the default component, attaching only when attachToRoot is true.
     */
    public static FragmentAutoPayAddOnPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentAutoPayAddOnPurchaseBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_on_purchase, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment; the caller must add getRoot() to a hierarchy
     * itself.
     */
    public static FragmentAutoPayAddOnPurchaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentAutoPayAddOnPurchaseBinding>inflateInternal(inflater, R.layout.fragment_auto_pay_add_on_purchase, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component, and casts the
     * result to this type.
     */
    public static FragmentAutoPayAddOnPurchaseBinding bind(View view) {
        return (FragmentAutoPayAddOnPurchaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_pay_add_on_purchase);
    }
}
