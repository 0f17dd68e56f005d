package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the title text and the theme for the popup card layout. Subclasses implement setTheme.
 */
public abstract class PopupCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public com.aldania.themelib.Theme mTheme;

    // views
    public final TextView titleText;

    public PopupCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setTheme(com.aldania.themelib.Theme Theme);
}
