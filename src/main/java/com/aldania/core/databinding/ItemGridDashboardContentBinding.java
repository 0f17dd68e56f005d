/*
 * Holds the views of a dashboard content card and its theme variable: a content group, an icon,
 * background and container layouts and a recycler view, each kept as a public final field.
 * setTheme is abstract; the implementing class stores the theme in mTheme, which getTheme returns.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemGridDashboardContentBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.Group contentGroup;
    public final android.widget.ImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout backgroundLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Null until the implementing class's setTheme stores a theme here.
     */
    public Theme mTheme;

    public ItemGridDashboardContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentTransactionDashboard
        , androidx.constraintlayout.widget.Group contentGroup
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout backgroundLayout
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.iconView = iconView;
        this.backgroundLayout = backgroundLayout;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }
}
