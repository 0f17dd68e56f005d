/*
 * Base binding for a layout whose root is a LinearLayout and whose only themed input is a theme; a
 * subclass stores it through setTheme, and getTheme returns whatever was last stored, or null
 * before that.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemAddVaultsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    protected Theme theme;

    public ItemAddVaultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return theme;
    }
}
