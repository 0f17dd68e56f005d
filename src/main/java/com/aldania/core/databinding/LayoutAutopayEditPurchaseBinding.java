/*
 * Declares the views and theme of a two-field form, with each input inside a TextInputLayout. The
 * base class keeps the four view references and the theme, and setTheme is left to a subclass that
 * schedules the restyling.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldania.themelib.Theme;

public abstract class LayoutAutopayEditPurchaseBinding extends ViewDataBinding {
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    /**
     * Last theme passed to setTheme; getTheme returns it, and it is null before any theme is set.
     */
    public Theme mTheme;

    /**
     * The subclass must pass the views in this order: input, layout, input, layout.
     */
    public LayoutAutopayEditPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText firstInput, TextInputLayout firstLayout, TextInputEditText secondInput,
        TextInputLayout secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }
}
