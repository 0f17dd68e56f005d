package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.themelib.Theme;

/**
 * Binding for the transaction history screen. Only the included toolbar binding is kept as a
 * field; theme and view model are forwarded to it.
 */
public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ItemTransactionHistoryToolbarBinding toolbarBinding;
    public Theme mTheme;
    public TransactionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The viewpager argument is accepted but not stored.
     */
    public FragmentTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTransactionHistoryToolbarBinding toolbar, com.aldania.baseuilib.extension.LockableViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbar;
    }

    public abstract void setTheme(Theme theme);

    public abstract void setViewModel(TransactionViewModel viewModel);
}
