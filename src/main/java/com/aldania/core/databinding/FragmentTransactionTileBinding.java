package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.themelib.Theme;

/**
 * Holds one transaction tile's views plus its theme and view model. The barrier and bottom spacer
 * passed to the constructor are not kept.
 */
public abstract class FragmentTransactionTileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View headerView;
    public final TextView titleText;
    public final View dividerView;
    public final RecyclerView itemsList;
    public final TextView dateText;
    public final TextView amountText;
    public final ConstraintLayout tileLayout;
    public Theme mTheme;
    public TransactionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Several parameters share a type (View, TextView), so callers must pass views in exactly this
     * order; the compiler cannot catch a swap.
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
}
