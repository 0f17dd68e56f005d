package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.themelib.Theme;

/**
 * Binding for the P2P transaction list: a pull-to-load list, an empty text and a spinner, bound
 * from a theme and a P2PTransactionViewModel.
 */
public abstract class FragmentP2pTransactionListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final PullLoadMoreRecyclerView transactionList;
  public final TextView emptyText;
  public final GDProgressSpinner progressSpinner;
  public Theme theme;
  public P2PTransactionViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public FragmentP2pTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullLoadMoreRecyclerView transactionList, TextView emptyText,
      GDProgressSpinner progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionList = transactionList;
    this.emptyText = emptyText;
    this.progressSpinner = progressSpinner;
  }

  /**
   * Subclasses set the theme and view model through these setters, and the fields above hold the
   * current values.
   */
  public abstract void setTheme(Theme theme);

  public abstract void setViewModel(P2PTransactionViewModel viewModel);
}
