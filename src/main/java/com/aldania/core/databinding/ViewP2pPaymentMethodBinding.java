/*
 * Holds the icon and three text views of a P2P payment method layout, plus the theme slot. A
 * subclass implements setTheme, and getTheme returns the stored field.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewP2pPaymentMethodBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView detailText;

  /**
   * The last theme passed to setTheme, read by the subclass's bind.
   */
  public com.aldania.themelib.Theme mTheme;

  /**
   * The view arguments arrive from the subclass's cast binding array, and _localFieldCount goes
   * straight to the base class.
   */
  public ViewP2pPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView labelText
        , android.widget.TextView valueText
        , android.widget.TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
    }


    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }
}
