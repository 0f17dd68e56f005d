/*
 * Declares the header row binding. It keeps the header title view and the current theme, and
 * leaves setTheme to the subclass, which stores the theme and schedules the restyle.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemRewardsTemplateHeaderBinding extends ViewDataBinding {
    public Theme mTheme;
    public final TextView headerTitle;

    public ItemRewardsTemplateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTitle = headerTitle;
    }

    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }
}
