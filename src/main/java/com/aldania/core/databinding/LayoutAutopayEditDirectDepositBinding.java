/*
 * Declares the views and theme of a form with three input fields, each inside its own
 * TextInputLayout. The base class keeps the six view references and the theme, and setTheme is
 * left to a subclass that schedules the rebind that restyles them.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldania.themelib.Theme;

public abstract class LayoutAutopayEditDirectDepositBinding extends ViewDataBinding {
    public final TextInputLayout firstLayout;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdLayout;
    /**
     * Last theme passed to setTheme, and what getTheme returns; it is null until a theme is set.
     */
    public Theme mTheme;

    /**
     * Field order here matters to the subclass, which passes the mapped views in exactly this
     * order: layout, input, input, layout, input, layout.
     */
    public LayoutAutopayEditDirectDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputLayout firstLayout, TextInputEditText firstInput, TextInputEditText secondInput,
        TextInputLayout secondLayout, TextInputEditText thirdInput, TextInputLayout thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.thirdInput = thirdInput;
        this.thirdLayout = thirdLayout;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }
}
