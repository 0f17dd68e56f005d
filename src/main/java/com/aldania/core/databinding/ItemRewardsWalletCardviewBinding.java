/*
 * Declares the wallet card binding. It keeps the container, the title, the card layout and two
 * text views plus the current theme, and also exposes each of those five views under a second
 * field name. setTheme is left to a subclass, which stores the theme for getTheme to return.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldania.themelib.Theme;

public abstract class ItemRewardsWalletCardviewBinding extends ViewDataBinding {
    public Theme mTheme;
    public final LinearLayout container;
    public final TextView titleText;
    public final ConstraintLayout cardLayout;
    public final TextView firstText;
    public final TextView secondText;

    // The same views under the names the Impl uses.
    public final LinearLayout linearLayoutContainer;
    public final TextView linearLayoutTransaction;
    public final ConstraintLayout walletItemContent;
    public final TextView linearLayoutDescription;
    public final TextView linearLayoutDescription1;

    public ItemRewardsWalletCardviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomLayout, LinearLayout container, TextView titleText, ConstraintLayout cardLayout, ConstraintLayout footerLayout, AppCompatImageButton iconImage, AppCompatImageButton favoriteButton, ImageView subtitleText, ConstraintLayout middleLayout, AppCompatImageButton shareButton, TextView subtitleText2, ConstraintLayout topLayout, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.cardLayout = cardLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        // Each alias comes from the same parameter as its primary field. container, titleText,
        // cardLayout, firstText and secondText are linearLayoutContainer, linearLayoutTransaction,
        // walletItemContent, linearLayoutDescription and linearLayoutDescription1, in that order.
        // Both names refer to one view object, so a change made through either is visible through
        // the other.
        this.linearLayoutContainer = container;
        this.linearLayoutTransaction = titleText;
        this.walletItemContent = cardLayout;
        this.linearLayoutDescription = firstText;
        this.linearLayoutDescription1 = secondText;
    }

    public abstract void setTheme(Theme theme);

    /**
     * Returns the stored theme, which is null until a subclass's setTheme assigns it.
     */
    public Theme getTheme() {
        return mTheme;
    }
}
