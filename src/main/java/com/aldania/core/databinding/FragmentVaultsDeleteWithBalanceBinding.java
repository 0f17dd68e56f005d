package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.VaultsDeleteWithBalanceFragment;
import com.aldania.themelib.Theme;

/**
 * Base type for the delete-with-balance layout: it holds the action button and the recycler, plus
 * the fragment and theme variables that implementations apply.
 */
public abstract class FragmentVaultsDeleteWithBalanceBinding extends ViewDataBinding {

    public static final int ZERO;

    public VaultsDeleteWithBalanceFragment mFragment;
    public Theme mTheme;

    public final com.aldania.baseuilib.extension.themeButton.ThemeButton actionButton;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    /**
     * The action button must come before the recycler; implementations pass their bindings slots
     * in this order.
     */
    public FragmentVaultsDeleteWithBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldania.baseuilib.extension.themeButton.ThemeButton actionButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(VaultsDeleteWithBalanceFragment fragment);

    public abstract void setTheme(Theme theme);

}
