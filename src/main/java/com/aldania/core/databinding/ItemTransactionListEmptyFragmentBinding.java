/*
 * Base type for an empty-state layout that holds a theme and a transaction view model alongside
 * one bound TextView. A subclass's setters are where it marks pending rebinds; the getters only
 * return the fields those setters assign.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.transactions.adapter.ITransactionViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemTransactionListEmptyFragmentBinding extends ViewDataBinding {

    public Theme mTheme;
    public ITransactionViewModel mViewModel;
    public final TextView emptyText;

    public ItemTransactionListEmptyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
    }
    public abstract void setViewModel(ITransactionViewModel ViewModel);
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }

    public ITransactionViewModel getViewModel() {
        return mViewModel;
    }
}
