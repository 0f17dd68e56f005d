/*
 * Declares what the name step of vault creation can bind. It holds a Theme variable whose setter
 * the subclass supplies, plus the name edit text and the error text. It also offers static
 * factories that inflate or bind fragment_vault_create_name through the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultCreateNameBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.TextView errorText;
    public Theme mTheme;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the four views passed in, only editVaultCreateName and textVaultCreateNameError are
     * stored, as nameEditText and errorText.
     */
    public FragmentVaultCreateNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldania.baseuilib.extension.themeButton.ThemeButton buttonVaultCreateNameContinue
        , android.widget.EditText editVaultCreateName
        , android.widget.LinearLayout linearVaultCreateNameError
        , android.widget.TextView textVaultCreateNameError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameEditText = editVaultCreateName;
        this.errorText = textVaultCreateNameError;
    }

    public final android.widget.EditText nameEditText;

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }

    /**
     * With attachToRoot false, the layout takes root's layout parameters but is not added to it.
     */
    public static FragmentVaultCreateNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVaultCreateNameBinding>inflateInternal(inflater, R.layout.fragment_vault_create_name, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultCreateNameBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentVaultCreateNameBinding>inflateInternal(inflater, R.layout.fragment_vault_create_name, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultCreateNameBinding bind(View view) {
        return (FragmentVaultCreateNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_create_name);
    }
}
