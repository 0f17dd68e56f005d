/*
 * Holds the five typed views of a P2P funding options layout, plus a theme slot and a view model
 * slot. A subclass implements both setters, and the getters return the stored fields.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewP2pFundingOptionsInfoBinding extends ViewDataBinding {
    public final com.aldania.baseuilib.extension.AmountInputField amountInput;
    public final android.widget.TextView handleText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView detailText;
    public final com.aldania.core.extension.P2PAvatarView avatarView;

  /**
   * The last theme given to setTheme; the subclass's bind reads it.
   */
  public com.aldania.themelib.Theme mTheme;
  /**
   * The last view model given to setViewModel; the bind reads its recipient for the name, the
   * handle and the avatar.
   */
  public com.aldania.core.features.p2p.P2PViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class; the view arguments arrive from the
   * subclass's cast binding array.
   */
  public ViewP2pFundingOptionsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.aldania.baseuilib.extension.AmountInputField amountInput
        , android.widget.TextView handleText
        , android.widget.TextView nameText
        , android.widget.TextView detailText
        , com.aldania.core.extension.P2PAvatarView avatarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.handleText = handleText;
        this.nameText = nameText;
        this.detailText = detailText;
        this.avatarView = avatarView;
    }


    public abstract void setViewModel(com.aldania.core.features.p2p.P2PViewModel ViewModel);

    public abstract void setTheme(com.aldania.themelib.Theme Theme);

    public com.aldania.themelib.Theme getTheme() {
        return mTheme;
    }

    public com.aldania.core.features.p2p.P2PViewModel getViewModel() {
        return mViewModel;
    }
}
