/*
 * Abstract base for the empty-list row of the P2P transaction list. It holds one message view plus
 * view-model and theme variables that subclasses set and bind.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.themelib.Theme;

public abstract class ItemP2pTransactionListEmptyBinding extends ViewDataBinding {
  public final TextView messageText;

  /**
   * Protected fields written by the subclass setters and returned by the getters below.
   */
  protected P2PTransactionViewModel viewModel;

  protected Theme theme;

  public ItemP2pTransactionListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setViewModel(P2PTransactionViewModel viewModel);

  public abstract void setTheme(Theme theme);

  public P2PTransactionViewModel getViewModel() {
      return viewModel;
  }

  public Theme getTheme() {
      return theme;
  }
}
