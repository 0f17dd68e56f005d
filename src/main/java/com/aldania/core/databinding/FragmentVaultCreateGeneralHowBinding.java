/*
 * Declares what the general "how" step of vault creation can bind. It holds the fragment and Theme
 * variables, leaves their setters to the subclass, and offers static factories that inflate or
 * bind the fragment_vault_create_general_how layout through the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.VaultCreateGeneralHowFragment;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultCreateGeneralHowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Read back by getFragment and getTheme; the subclass setters assign these fields and schedule
     * the rebind.
     */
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

    public VaultCreateGeneralHowFragment getFragment() {
        return mFragment;
    }

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * With attachToRoot false, the layout is inflated using root's layout parameters but is not
     * added to root; the one-argument overload passes no root.
     */
    public static FragmentVaultCreateGeneralHowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVaultCreateGeneralHowBinding>inflateInternal(inflater, R.layout.fragment_vault_create_general_how, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultCreateGeneralHowBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentVaultCreateGeneralHowBinding>inflateInternal(inflater, R.layout.fragment_vault_create_general_how, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated, which has to come from this same layout resource.
     */
    public static FragmentVaultCreateGeneralHowBinding bind(View view) {
        return (FragmentVaultCreateGeneralHowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_create_general_how);
    }
}
