/*
 * Abstract binding for an auth device row: it holds a theme button and a text view, stores a
 * `Theme`, and inflates or binds the `item_security_settings_auth_devices` layout.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class ItemSecuritySettingsAuthDevicesBinding extends ViewDataBinding {

    /**
     * The subclass passes the views it looked up, and this constructor keeps them as final fields.
     */
    public ItemSecuritySettingsAuthDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldania.baseuilib.extension.themeButton.ThemeButton deviceButton
        , androidx.appcompat.widget.AppCompatTextView deviceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceButton = deviceButton;
        this.deviceText = deviceText;
    }
    public final com.aldania.baseuilib.extension.themeButton.ThemeButton deviceButton;

    public final androidx.appcompat.widget.AppCompatTextView deviceText;

    /**
     * Written only by the subclass `setTheme`; `getTheme` returns it.
     */
    public com.aldania.themelib.Theme mTheme;

    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    /**
     * Inflates with the default binding component; `attachToRoot` controls whether the row is
     * added to `root`.
     */
    public static ItemSecuritySettingsAuthDevicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSecuritySettingsAuthDevicesBinding>inflateInternal(inflater, R.layout.item_security_settings_auth_devices, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is not attached and carries no parent layout
     * parameters.
     */
    public static ItemSecuritySettingsAuthDevicesBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ItemSecuritySettingsAuthDevicesBinding>inflateInternal(inflater, R.layout.item_security_settings_auth_devices, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout and casts the result.
     */
    public static ItemSecuritySettingsAuthDevicesBinding bind(View view) {
        return (ItemSecuritySettingsAuthDevicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_security_settings_auth_devices);
    }
}
