/*
 * Base binding for a spend-edit-rule layout: it holds the theme and two edit texts with one input
 * layout, all supplied by a subclass from its mapped views, and it leaves setting the theme to the
 * subclass.
 */
package com.aldania.core.databinding;

import android.view.View;

public abstract class LayoutSpendEditRuleBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Read back through getTheme; the subclass writes it inside setTheme before marking the theme
     * dirty.
     */
    public com.aldania.themelib.Theme mTheme;

    // views
    public final com.google.android.material.textfield.TextInputEditText firstEditText;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.textfield.TextInputEditText secondEditText;

    public LayoutSpendEditRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText firstEditText
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , com.google.android.material.textfield.TextInputEditText secondEditText
        ) {
        // Each view is stored exactly as passed, in the order first edit text, input layout,
        // second edit text.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.inputLayout = inputLayout;
        this.secondEditText = secondEditText;
    }

    /**
     * The implementation must store the theme and schedule a binding pass for the new value to
     * reach the views.
     */
    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }
}
