/*
 * Abstract data binding for the transaction-history layout, exposing the included toolbar binding
 * together with the theme and view model last set on it. Static inflate and bind methods create an
 * instance from the layout resource through the default binding component. A subclass implements
 * the setters.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ItemTransactionHistoryToolbarBinding toolbarBinding;
    /**
     * These are the last values given to setTheme and setViewModel, returned unchanged by the
     * getters and null until set.
     */
    public Theme mTheme;
    public TransactionViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemTransactionHistoryToolbarBinding toolbar, com.aldania.baseuilib.extension.LockableViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbar;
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
    public static FragmentTransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root is detached and has no layout params from a
     * container.
     */
    public static FragmentTransactionHistoryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentTransactionHistoryBinding>inflateInternal(inflater, R.layout.fragment_transaction_history, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentTransactionHistoryBinding bind(View view) {
        return (FragmentTransactionHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_history);
    }
}
