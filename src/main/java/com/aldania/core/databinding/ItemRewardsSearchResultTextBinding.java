/*
 * Base binding for a search-result row made of one TextView, with an abstract setTheme whose
 * implementation restyles that text.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemRewardsSearchResultTextBinding extends ViewDataBinding {
    public final TextView rowTitleText;

    public Theme mTheme;

    public ItemRewardsSearchResultTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rowTitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowTitleText = rowTitleText;
    }
    public abstract void setTheme(Theme theme);

    /**
     * Returns the theme last set, or null before any.
     */
    public Theme getTheme() {
        return mTheme;
    }
}
