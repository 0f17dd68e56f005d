/*
 * Declares the binding for a dashboard balance item with one balance TextView and three inputs: a
 * BalancePagerFragmentViewModel, a page index and a theme. A subclass implements the setters, and
 * the getters return the last values set.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.balance.viewmodel.BalancePagerFragmentViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemGridDashboardBalanceBinding extends ViewDataBinding {


    public final TextView balanceText;

    protected BalancePagerFragmentViewModel viewModel;

    /**
     * This is a boxed Integer, so it stays null until setPageIndex is called.
     */
    protected Integer pageIndex;

    protected Theme theme;

    public ItemGridDashboardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceText = balanceText;
    }

    public abstract void setViewModel(BalancePagerFragmentViewModel viewModel);
    public abstract void setPageIndex(Integer pageIndex);
    public abstract void setTheme(Theme theme);

    public BalancePagerFragmentViewModel getViewModel() {
        return viewModel;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Theme getTheme() {
        return theme;
    }
}
