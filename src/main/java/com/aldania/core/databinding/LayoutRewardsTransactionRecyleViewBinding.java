/*
 * Abstract base for the rewards transaction list binding: it holds the scroll view and the
 * RecyclerView plus the Theme and view model variables that the generated subclass sets and reads
 * in its binding pass.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel;
import com.aldania.themelib.Theme;

public abstract class LayoutRewardsTransactionRecyleViewBinding extends ViewDataBinding {

    public Theme mTheme;
    public CBRActivePurchaseSummaryViewModel mViewModel;
    public final NestedScrollView scrollView;
    /**
     * The subclass shows or hides it from the view model's getShowContent value.
     */
    public final RecyclerView transactionList;

    public LayoutRewardsTransactionRecyleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView scrollView
        , RecyclerView transactionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.transactionList = transactionList;
    }
}
