/*
 * Declares the footer-item binding's contract: it keeps the footer TextView and the current Theme,
 * and leaves setTheme to a subclass that stores the theme and schedules restyling.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class StandardThemedModalFooterItemBinding extends ViewDataBinding {

    protected Theme theme;
    public final TextView footerText;

    public StandardThemedModalFooterItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView dashedLine
            , TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.footerText = footerText;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }
}
