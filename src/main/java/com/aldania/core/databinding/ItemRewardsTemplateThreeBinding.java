/*
 * Declares the third rewards row template binding, which holds two text views, their container and
 * the current theme. The subclass below implements setTheme and styles the two texts from the
 * theme's rewards table.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemRewardsTemplateThreeBinding extends ViewDataBinding {
    public Theme mTheme;
    public final TextView firstText;
    public final TextView secondText;
    public final ConstraintLayout container;

    public ItemRewardsTemplateThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText, TextView secondText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }

    public abstract void setTheme(Theme theme);

    /**
     * Returns the stored theme, which is null before setTheme has run.
     */
    public Theme getTheme() {
        return mTheme;
    }
}
