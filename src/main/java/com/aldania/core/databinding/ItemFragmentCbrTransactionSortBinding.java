/*
 * Declares the binding for a transaction sort row with a check box, a container layout, a
 * separator and a title, plus a single theme input whose setter a subclass implements; getTheme
 * returns the last theme set.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemFragmentCbrTransactionSortBinding extends ViewDataBinding {

    public final CheckBox checkButton;
    public final LinearLayout convertLayout;
    public final View separatorView;
    public final TextView titleText;

    protected Theme theme;

    /**
     * The four views arrive already looked up and are stored as given, with no null check.
     */
    public ItemFragmentCbrTransactionSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    CheckBox checkButton, LinearLayout convertLayout, View separatorView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkButton = checkButton;
        this.convertLayout = convertLayout;
        this.separatorView = separatorView;
        this.titleText = titleText;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }
}
