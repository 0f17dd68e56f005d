/*
 * Declares the binding contract for a transfer selection row: it holds the CheckBox and TextView
 * resolved by a generated subclass and keeps the current Theme in mTheme. setTheme is left to the
 * subclass, which also schedules restyling, and getTheme only returns the stored value.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemVaultsTransferSelectionBinding extends ViewDataBinding {
    public Theme mTheme;

    public final CheckBox checkButton;
    public final TextView vaultsTransferText;

    public ItemVaultsTransferSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              CheckBox checkButton, TextView vaultsTransferText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkButton = checkButton;
        this.vaultsTransferText = vaultsTransferText;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }
}
