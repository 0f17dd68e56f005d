/*
 * Abstract base for a calendar day item in a dialog: it holds the checkbox, day text and container
 * views plus the theme and the vault calendar view model. The setters, which store a value, mark
 * it dirty and schedule a rebind, are left to the subclass.
 */
package com.aldania.core.databinding;

import android.view.View;

public abstract class ItemDialogCalendarDayBinding extends androidx.databinding.ViewDataBinding {
    public com.aldania.themelib.Theme mTheme;
    public com.aldania.core.features.vaults.viewmodel.VaultCalendarViewModel mViewModel;
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView dayText;
    public final android.widget.RelativeLayout container;

    public ItemDialogCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView dayText
        , android.widget.RelativeLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.dayText = dayText;
        this.container = container;
    }
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public abstract void setViewModel(com.aldania.core.features.vaults.viewmodel.VaultCalendarViewModel ViewModel);

    /**
     * getTheme and getViewModel return whatever the last setter stored, and null before any call.
     */
    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    public com.aldania.core.features.vaults.viewmodel.VaultCalendarViewModel getViewModel() {
        return mViewModel;
    }
}
