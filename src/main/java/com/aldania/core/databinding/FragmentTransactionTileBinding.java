/*
 * Abstract data binding for the transaction tile layout. It exposes the header and divider views,
 * the title, date and amount texts, the item list and the tile container, along with the theme and
 * view model last set. The static inflate and bind methods build an instance from the layout
 * resource through the default binding component. A subclass implements the setters and binds
 * values to the views.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentTransactionTileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View headerView;
    public final TextView titleText;
    public final View dividerView;
    public final RecyclerView itemsList;
    public final TextView dateText;
    public final TextView amountText;
    public final ConstraintLayout tileLayout;
    /**
     * These are the last values set, read back unchanged by the getters and null until a setter
     * runs.
     */
    public Theme mTheme;
    public TransactionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The base constructor receives the binding component, root and observed field count; the rest
     * are the layout's views in a fixed order.
     */
    public FragmentTransactionTileBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier amountBarrier, View headerView, TextView titleText, View dividerView, RecyclerView itemsList, TextView dateText, TextView amountText, View spacerBottom, ConstraintLayout tileLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.itemsList = itemsList;
        this.dateText = dateText;
        this.amountText = amountText;
        this.tileLayout = tileLayout;
    }

    public abstract void setTheme(Theme theme);

    public abstract void setViewModel(TransactionViewModel viewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public TransactionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the inflated view takes root's layout params but is not added to
     * root.
     */
    public static FragmentTransactionTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTransactionTileBinding>inflateInternal(inflater, R.layout.fragment_transaction_tile, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is detached and has no container layout params.
     */
    public static FragmentTransactionTileBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentTransactionTileBinding>inflateInternal(inflater, R.layout.fragment_transaction_tile, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one; the result is
     * cast to this type.
     */
    public static FragmentTransactionTileBinding bind(View view) {
        return (FragmentTransactionTileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_tile);
    }
}
