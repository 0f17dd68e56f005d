/*
 * Abstract binding for the settings version row, holding its root layout, version text view and a
 * Theme variable that subclasses set through setTheme.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemSettingsVersionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TextView versionText;
    protected Theme theme;

    public ItemSettingsVersionBinding(Object component, View root, int localFieldCount, ConstraintLayout rootLayout, TextView versionText) {
        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.versionText = versionText;
    }
    /**
     * Implementations store the theme and schedule a rebind; getTheme returns the stored value.
     */
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }
}
