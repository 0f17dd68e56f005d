/*
 * Base binding for a transaction-history toolbar layout. It exposes the left and right icons and
 * the title text, with theme and view model fields that a subclass fills through the abstract
 * setters and that the getters return as stored.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTransactionHistoryToolbarBinding extends ViewDataBinding {
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.TextView titleText;
    public com.aldania.themelib.Theme mTheme;
    public com.aldania.core.features.transactions.expanded.TransactionViewModel mViewModel;

    public ItemTransactionHistoryToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIcon
        , android.widget.ImageView centerIcon
        , android.widget.ImageView rightIcon
        , com.aldania.baseuilib.extension.SlidingTabLayout tabs
        , android.widget.TextView titleText
        ) {
        // The local field count tells the base class how many observable slots a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public abstract void setViewModel(com.aldania.core.features.transactions.expanded.TransactionViewModel ViewModel);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    public com.aldania.core.features.transactions.expanded.TransactionViewModel getViewModel() {
        return mViewModel;
    }
}
