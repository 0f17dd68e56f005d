package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.themeButton.ThemeButton;
import com.aldania.core.features.vaults.VaultDeleteFragment;
import com.aldania.core.features.vaults.viewmodel.VaultsDeleteWithTransferViewModel;
import com.aldania.themelib.Theme;

/**
 * Base type for the vault delete layout: it holds the two buttons and the three bound variables,
 * which the implementing class applies.
 */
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
     * Callers must pass the views in this order; the implementing class casts its bindings array
     * to match it.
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

}
