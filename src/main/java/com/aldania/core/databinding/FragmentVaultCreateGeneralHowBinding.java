package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.VaultCreateGeneralHowFragment;
import com.aldania.themelib.Theme;

/**
 * Base binding for the how-to layout. mFragment and mTheme are written by the subclass setters and
 * read while binding and on clicks.
 */
public abstract class FragmentVaultCreateGeneralHowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public VaultCreateGeneralHowFragment mFragment;
    public Theme mTheme;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentVaultCreateGeneralHowBinding(Object obj, View view, int index) {
        super(obj, view, index);
    }

    public abstract void setFragment(VaultCreateGeneralHowFragment fragment);

    public abstract void setTheme(Theme theme);

}
