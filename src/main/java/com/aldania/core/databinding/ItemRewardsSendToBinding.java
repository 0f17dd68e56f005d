/*
 * Base binding for a rewards send-to row that keeps four text views and a Theme; setTheme is left
 * to the implementation.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemRewardsSendToBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView detailText;

    public Theme mTheme;

    // The same views under the names the Impl uses.
    public final TextView tvName;

    /**
     * Eight views arrive but only the four text views are stored; the header image, both layouts
     * and the divider are not kept.
     */
    public ItemRewardsSendToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView headerImage
        , TextView primaryText
        , TextView secondaryText
        , TextView tertiaryText
        , ConstraintLayout layoutItem
        , ConstraintLayout layoutSelection
        , TextView detailText
        , View mainDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.detailText = detailText;
        // tvName and detailText refer to the same TextView, so styling one styles the other.
        this.tvName = detailText;
    }
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }
}
