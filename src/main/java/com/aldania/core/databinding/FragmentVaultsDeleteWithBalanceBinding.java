/*
 * Declares the binding contract for the vault delete-with-balance layout. It holds the fragment
 * and theme variables, the action button and the recycler, and offers inflate and bind entry
 * points tied to R.layout.fragment_vaults_delete_with_balance. A subclass implements both setters,
 * and the getters return the public fields those setters fill.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.VaultsDeleteWithBalanceFragment;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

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
     * Keeps the button and recycler in final fields; _localFieldCount sizes ViewDataBinding's
     * per-field observer slots.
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

    /**
     * Returns the value last stored by the subclass setter, or null before any call.
     */
    public VaultsDeleteWithBalanceFragment getFragment() {
        return mFragment;
    }

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates with the default DataBindingComponent; with attachToRoot false, the tree is
     * returned unattached.
     */
    public static FragmentVaultsDeleteWithBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVaultsDeleteWithBalanceBinding>inflateInternal(inflater, R.layout.fragment_vaults_delete_with_balance, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultsDeleteWithBalanceBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentVaultsDeleteWithBalanceBinding>inflateInternal(inflater, R.layout.fragment_vaults_delete_with_balance, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static FragmentVaultsDeleteWithBalanceBinding bind(View view) {
        return (FragmentVaultsDeleteWithBalanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vaults_delete_with_balance);
    }
}
