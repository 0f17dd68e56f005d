/*
 * Abstract base for the save/edit rule layout binding: it holds two TextInputEditText fields, a
 * TextInputLayout and the current Theme, and leaves applying the theme to the generated subclass.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.aldania.themelib.Theme;

public abstract class LayoutSaveEditRuleBinding extends ViewDataBinding {

    public Theme mTheme;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputLayout inputLayout;

    public LayoutSaveEditRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText firstInput
        , TextInputEditText secondInput
        , TextInputLayout inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.inputLayout = inputLayout;
    }

    /**
     * getTheme returns mTheme as stored, so it reflects a new theme only once the subclass's
     * setTheme has assigned it.
     */
    public abstract void setTheme(Theme Theme);

    public Theme getTheme() {
        return mTheme;
    }
}
