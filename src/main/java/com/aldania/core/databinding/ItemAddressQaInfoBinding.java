/*
 * Base binding for a layout with one info AppCompatTextView and a theme variable; setTheme is left
 * to the subclass, and getTheme returns the stored theme, or null before any is set.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemAddressQaInfoBinding extends ViewDataBinding {
    public final AppCompatTextView infoText;
    protected Theme theme;

    public ItemAddressQaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoText = infoText;
    }
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return theme;
    }
}
