/*
 * Declares the views and theme of a layout with a list field, an amount field and a date field.
 * The base class only keeps the view references and exposes the theme, and setTheme is left to a
 * subclass that triggers the rebind.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GEditAmountField;
import com.aldania.baseuilib.extension.GEditDateField;
import com.aldania.baseuilib.extension.GEditListField;
import com.aldania.themelib.Theme;

public abstract class LayoutAutoPayEditHowLongBinding extends ViewDataBinding {
    public final GEditListField listField;
    public final GEditAmountField amountField;
    public final GEditDateField dateField;
    /**
     * Holds the last theme passed to setTheme; getTheme simply returns it, and it stays null until
     * a theme is set.
     */
    public Theme mTheme;

    public LayoutAutoPayEditHowLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GEditListField listField, GEditAmountField amountField, GEditDateField dateField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listField = listField;
        this.amountField = amountField;
        this.dateField = dateField;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }
}
