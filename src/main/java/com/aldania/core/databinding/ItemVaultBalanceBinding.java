/*
 * Base type for a balance card. It holds a theme and a VaultBalanceItemViewModel and exposes the
 * container LinearLayout that receives the themed background. Subclasses implement setTheme and
 * setViewModel to mark their rebinds; the getters return the stored fields with no side effects.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.balance.viewmodel.VaultBalanceItemViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemVaultBalanceBinding extends ViewDataBinding {


    public Theme mTheme;
    public VaultBalanceItemViewModel mViewModel;
    public final LinearLayout balanceContainer;

    public ItemVaultBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout balanceContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceContainer = balanceContainer;
    }

    public abstract void setTheme(Theme Theme);

    public abstract void setViewModel(VaultBalanceItemViewModel ViewModel);

    public Theme getTheme() {
        return mTheme;
    }

    public VaultBalanceItemViewModel getViewModel() {
        return mViewModel;
    }
}
