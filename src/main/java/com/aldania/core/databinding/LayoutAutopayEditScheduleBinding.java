/*
 * Declares the views and theme of a three-field form, with each input inside a TextInputLayout.
 * Unlike similar bindings, it keeps the theme in a protected field named theme, which a subclass's
 * setTheme is expected to fill and which getTheme returns.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldania.themelib.Theme;

public abstract class LayoutAutopayEditScheduleBinding extends ViewDataBinding {
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdLayout;
    /**
     * Protected, so only subclasses and the same package can set it directly; it stays null until
     * a subclass stores a theme.
     */
    protected Theme theme;

    /**
     * Callers must pass the views in this order: input, layout, input, layout, input, layout; each
     * is stored in the matching final field.
     */
    public LayoutAutopayEditScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText firstInput, TextInputLayout firstLayout, TextInputEditText secondInput,
        TextInputLayout secondLayout, TextInputEditText thirdInput, TextInputLayout thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.thirdInput = thirdInput;
        this.thirdLayout = thirdLayout;
    }

    /**
     * The subclass decides how a new theme is stored and when the views are restyled.
     */
    public abstract void setTheme(Theme theme);

    /**
     * Returns the stored theme, which is null when none has been set.
     */
    public Theme getTheme() {
        return theme;
    }
}
