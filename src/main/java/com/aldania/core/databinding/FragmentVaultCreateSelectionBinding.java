/*
 * Declares what the vault-creation selection screen can bind. It holds Theme and fragment
 * variables whose setters the subclass supplies, and four text views taken from the views the
 * subclass passes in. It also offers static factories that inflate or bind
 * fragment_vault_create_selection through the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.vaults.VaultCreateSelectionFragment;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentVaultCreateSelectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Read back by getTheme and getFragment; the subclass setters assign them.
     */
    public Theme mTheme;
    public VaultCreateSelectionFragment mFragment;

    /**
     * titleText holds the label view, descriptionText the title view, and optionOneText and
     * optionTwoText the two option titles.
     */
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView optionOneText;
    public final android.widget.TextView optionTwoText;

    static {
        DEFAULT_VALUE = 0;
    }

    // The same views under the names the Impl uses.
    public final android.widget.TextView titleText2;
    public final android.widget.TextView titleText4;
    public final android.widget.TextView titleText5;

    /**
     * Views are matched by position; the two ImageViews are accepted but not kept as fields.
     */
    public FragmentVaultCreateSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView optionOneIcon
        , android.widget.ImageView optionTwoIcon
        , android.widget.TextView textVaultCreateSelectionLabel
        , android.widget.TextView textVaultCreateSelectionTitle
        , android.widget.TextView textVaultCreateSelectionTitleOne
        , android.widget.TextView textVaultCreateSelectionTitleTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = textVaultCreateSelectionLabel;
        this.descriptionText = textVaultCreateSelectionTitle;
        this.optionOneText = textVaultCreateSelectionTitleOne;
        this.optionTwoText = textVaultCreateSelectionTitleTwo;
        // titleText2, titleText4 and titleText5 are the same objects as descriptionText,
        // optionOneText and optionTwoText, so a change through either name affects the one view.
        this.titleText2 = textVaultCreateSelectionTitle;
        this.titleText4 = textVaultCreateSelectionTitleOne;
        this.titleText5 = textVaultCreateSelectionTitleTwo;
    }

    public abstract void setFragment(com.aldania.core.features.vaults.VaultCreateSelectionFragment Fragment);

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }

    public VaultCreateSelectionFragment getFragment() {
        return mFragment;
    }

    /**
     * With attachToRoot false, the layout takes root's layout parameters but is not added to it;
     * the one-argument overload passes no root.
     */
    public static FragmentVaultCreateSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentVaultCreateSelectionBinding>inflateInternal(inflater, R.layout.fragment_vault_create_selection, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultCreateSelectionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentVaultCreateSelectionBinding>inflateInternal(inflater, R.layout.fragment_vault_create_selection, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVaultCreateSelectionBinding bind(View view) {
        return (FragmentVaultCreateSelectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_create_selection);
    }
}
