/*
 * Declares the base binding for an add-debit-card item, holding its card, content layout, icon and
 * label views plus the Theme variable. There is no typed theme setter, so the Impl stores the
 * theme through setVariable.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemManageDebitCardAddBinding extends ViewDataBinding {

    // views
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView labelText;
    // variables
    public com.aldania.themelib.Theme mTheme;

    public ItemManageDebitCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView labelText
    ) {
        // Views are stored by parameter name, so callers must pass them in parameter order: card,
        // icon, content layout, label.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }
}
