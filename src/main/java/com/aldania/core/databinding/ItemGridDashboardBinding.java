/*
 * Holds the icon view and grid item variable for a dashboard grid tile binding; setGridItem is
 * left to the implementing class, and getGridItem returns whatever that class stored in mGridItem.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.model.base.GridItem;

public abstract class ItemGridDashboardBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;

    public GridItem mGridItem;

    public ItemGridDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.ImageView staticBackground
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
    public abstract void setGridItem(GridItem gridItem);

    public GridItem getGridItem() {
        return mGridItem;
    }
}
