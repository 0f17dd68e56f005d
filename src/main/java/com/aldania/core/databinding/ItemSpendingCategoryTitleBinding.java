/*
 * Declares the binding base for a category title row, with a label TextView, a value TextView and
 * a theme that the subclass sets; getTheme returns whatever setTheme stored, which is null before
 * that.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemSpendingCategoryTitleBinding extends ViewDataBinding {

    public final TextView labelView;
    public final TextView valueView;

    protected Theme theme;

    /**
     * The views arrive label first, then value, and a subclass must pass them in that order.
     */
    public ItemSpendingCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelView
        , android.widget.TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.labelView = labelView;
        this.valueView = valueView;
    }
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return theme;
    }
}
