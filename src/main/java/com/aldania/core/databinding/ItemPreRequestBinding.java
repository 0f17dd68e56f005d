/*
 * Declares the views and theme slot of the pre-request item layout, leaving setTheme to a subclass
 * that applies the theme to these views.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemPreRequestBinding extends ViewDataBinding {
    public final ImageView icon2;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public Theme mTheme;

    /**
     * The icon argument is stored as icon2; views arrive in the order icon, root, title, subtitle.
     */
    public ItemPreRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ConstraintLayout root, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon2 = icon;
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }
}
