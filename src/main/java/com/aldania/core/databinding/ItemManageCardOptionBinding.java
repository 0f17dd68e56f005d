/*
 * Declares the base binding for a manage-card option row, which holds the description and heading
 * TextViews plus the theme and view model variables. Subclasses supply the setters that store a
 * new value and schedule a rebind.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemManageCardOptionBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView headingText;
    // variables
    public com.aldania.themelib.Theme mTheme;
    public com.aldania.core.features.settings.ManageCardOptionViewModel mViewModel;

    public ItemManageCardOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCarat
        , android.widget.TextView descriptionText
        , android.widget.TextView headingText
    ) {
        // _localFieldCount sizes the table of observed fields; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.headingText = headingText;
    }

    public abstract void setTheme(com.aldania.themelib.Theme theme);

    public abstract void setViewModel(com.aldania.core.features.settings.ManageCardOptionViewModel ViewModel);

    /**
     * Returns the last stored theme, or null if none has been set.
     */
    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    /**
     * Returns the last stored view model, or null if none has been set.
     */
    public com.aldania.core.features.settings.ManageCardOptionViewModel getViewModel() {
        return mViewModel;
    }
}
