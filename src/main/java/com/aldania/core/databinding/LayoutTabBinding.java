/*
 * Base binding for a tab layout: it holds a single text view and a public theme field, and it
 * declares no theme setter or getter.
 */
package com.aldania.core.databinding;

import android.view.View;

public abstract class LayoutTabBinding extends androidx.databinding.ViewDataBinding {
    public com.aldania.themelib.Theme mTheme;

    // views
    public final android.widget.TextView tabText;

    public LayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tabText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabText = tabText;
    }
}
