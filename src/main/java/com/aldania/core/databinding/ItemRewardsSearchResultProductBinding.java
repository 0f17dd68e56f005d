/*
 * Base binding for a rewards search-result card, holding six views as fields and the Theme
 * variable; the implementation restyles those views whenever setTheme is called.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemRewardsSearchResultProductBinding extends ViewDataBinding {
    public final ImageView rowImage;
    public final CardView cardLayout;
    public final TextView amountText;
    public final TextView smallPercentageText;
    public final TextView rowTitleText;
    public final TextView headerText;

    public Theme mTheme;

    /**
     * Nine views arrive but only six are stored; the content layout, merchant logo and parent
     * layout are not kept as fields.
     */
    public ItemRewardsSearchResultProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView rowImage
        , ConstraintLayout cardContentLayout
        , CardView cardLayout
        , ImageView merchantLogo
        , RelativeLayout parentLayout
        , TextView amountText
        , TextView smallPercentageText
        , TextView rowTitleText
        , TextView headerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowImage = rowImage;
        this.cardLayout = cardLayout;
        this.amountText = amountText;
        this.smallPercentageText = smallPercentageText;
        this.rowTitleText = rowTitleText;
        this.headerText = headerText;
    }
    public abstract void setTheme(Theme theme);

    public Theme getTheme() {
        return mTheme;
    }
}
