/*
 * Base type for a single-text empty-state row. It holds the theme and the transaction view model
 * that a subclass binds, and exposes the one bound TextView. Subclasses implement both setters so
 * that changes reach the view; the getters only return the stored fields.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.transactions.adapter.ITransactionViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemTransactionListEmptyBinding extends ViewDataBinding {

    public Theme mTheme;
    public ITransactionViewModel mViewModel;
    public final TextView emptyText;

    public ItemTransactionListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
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
