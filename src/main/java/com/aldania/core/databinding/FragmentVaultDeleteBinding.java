/*
 * Declares the binding contract for the vault delete layout. It holds the view model, fragment and
 * theme variables and the two theme buttons, and offers inflate and bind entry points tied to
 * R.layout.fragment_vault_delete. A subclass implements the three setters, which fill the public
 * fields that the getters return.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.vaults.VaultDeleteFragment;
import com.aldania.core.features.vaults.viewmodel.VaultsDeleteWithTransferViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultDeleteBinding extends ViewDataBinding {

    public static final int ZERO;

    public VaultsDeleteWithTransferViewModel mViewModel;
    public VaultDeleteFragment mFragment;
    public Theme mTheme;

    public final ThemeButton deleteButton;
    public final ThemeButton cancelButton;

    static {
        ZERO = 0;
    }

    /**
     * Keeps the two buttons in final fields. _localFieldCount goes to ViewDataBinding, which sizes
     * its per-field observer slots by it.
     */
    public FragmentVaultDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ThemeButton deleteButton,
                                    ThemeButton cancelButton,
                                    ImageView imageAchCommonSuccessIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(VaultsDeleteWithTransferViewModel viewModel);

    public abstract void setFragment(VaultDeleteFragment fragment);

    public abstract void setTheme(Theme theme);

    /**
     * Returns the value last stored by the subclass setter, or null before any setter call.
     */
    public VaultsDeleteWithTransferViewModel getViewModel() {
        return mViewModel;
    }

    public VaultDeleteFragment getFragment() {
        return mFragment;
    }

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates with the default DataBindingComponent; with attachToRoot false, root is used only
     * for layout parameters and the tree is left unattached.
     */
    public static FragmentVaultDeleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVaultDeleteBinding>inflateInternal(inflater, R.layout.fragment_vault_delete, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent, so the returned tree has no layout
     * parameters from a container and is not attached.
     */
    public static FragmentVaultDeleteBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentVaultDeleteBinding>inflateInternal(inflater, R.layout.fragment_vault_delete, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from the vault delete layout, using the default
     * component.
     */
    public static FragmentVaultDeleteBinding bind(View view) {
        return (FragmentVaultDeleteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_delete);
    }
}
