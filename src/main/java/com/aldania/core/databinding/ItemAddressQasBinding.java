/*
 * Base binding for a three-line address row styled by one theme variable; it keeps the primary,
 * secondary and tertiary texts, and getTheme returns the stored theme or null.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemAddressQasBinding extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;
    protected Theme theme;

    /**
     * The checkbox argument is accepted but not kept in a field, so only the three text views can
     * be reached through this class.
     */
    public ItemAddressQasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkboxAddressQas
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
        , AppCompatTextView tertiaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return theme;
    }
}
