/*
 * Declares the base binding for a debit card item with a top and a bottom ConstraintLayout, two
 * icons and two texts, plus the Theme variable. The Impl sets that variable through setVariable,
 * since no typed setter is declared here.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemManageDebitCardBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout bottomCardLayout;
    public final android.widget.ImageView leftIconImage;
    public final android.widget.ImageView rightIconImage;
    public final android.widget.TextView topText;
    public final androidx.constraintlayout.widget.ConstraintLayout topCardLayout;
    public final android.widget.TextView bottomText;
    // variables
    public com.aldania.themelib.Theme mTheme;

    public ItemManageDebitCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIconImage
        , android.widget.ImageView rightIconImage
        , androidx.constraintlayout.widget.ConstraintLayout topCardLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomCardLayout
        , android.widget.TextView topText
        , android.widget.TextView bottomText
    ) {
        // Views are stored by parameter name, so callers must pass them in parameter order: left
        // icon, right icon, top layout, bottom layout, top text, bottom text.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIconImage = leftIconImage;
        this.rightIconImage = rightIconImage;
        this.topCardLayout = topCardLayout;
        this.bottomCardLayout = bottomCardLayout;
        this.topText = topText;
        this.bottomText = bottomText;
    }
}
