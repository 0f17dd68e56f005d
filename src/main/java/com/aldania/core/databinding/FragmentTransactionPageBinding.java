/*
 * Abstract binding for the transaction page layout, holding its list, count text and progress
 * spinner plus the theme and view model fields that a subclass fills and binds.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView;
import com.aldania.core.features.transactions.expanded.TransactionViewModel;
import com.aldania.themelib.Theme;

public abstract class FragmentTransactionPageBinding extends ViewDataBinding {
    public final PullLoadMoreRecyclerView recyclerView;
    public final TextView countText;
    public final GDProgressSpinner progressSpinner;
    /**
     * The subclass sets these directly in setVariable; there are no setters or getters here.
     */
    public Theme mTheme;
    public TransactionViewModel mViewModel;

    public FragmentTransactionPageBinding(Object _bindingComponent, View _root, int _localFieldCount, PullLoadMoreRecyclerView listRecyclerView, TextView countText, GDProgressSpinner progressSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = listRecyclerView;
        this.countText = countText;
        this.progressSpinner = progressSpinner;
    }
}
