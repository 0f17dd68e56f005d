/*
 * Abstract base that holds the checkbox view and the theme field for the denomination item,
 * passing the component, root and observed-field count on to ViewDataBinding.
 */
package com.aldania.core.databinding;

import android.view.View;

public abstract class ItemDenominationBinding extends androidx.databinding.ViewDataBinding {
    public com.aldania.themelib.Theme mTheme;
    public final android.widget.CheckBox checkBox;

    public ItemDenominationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
