/*
 * Declares the abstract binding for the full P2P transaction list screen: a pull-to-load-more
 * list, an empty-state text and a progress spinner. A Theme and a P2PTransactionViewModel are set
 * through abstract setters that a generated subclass implements. The static inflate and bind
 * helpers use the transaction-list layout and the default binding component.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentP2pTransactionListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final PullLoadMoreRecyclerView transactionList;
  public final TextView emptyText;
  public final GDProgressSpinner progressSpinner;
  /**
   * Returned by getTheme; whether it is filled depends on the subclass's setTheme.
   */
  public Theme mTheme;
  protected P2PTransactionViewModel viewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * getViewModel reads this public field, not the protected viewModel field declared above.
   */
  public P2PTransactionViewModel mViewModel;


  /**
   * Stores the three views; the observed-field count goes to ViewDataBinding unchanged.
   */
  public FragmentP2pTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullLoadMoreRecyclerView transactionList, TextView emptyText,
      GDProgressSpinner progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionList = transactionList;
    this.emptyText = emptyText;
    this.progressSpinner = progressSpinner;
  }

  public abstract void setTheme(Theme theme);

  public abstract void setViewModel(P2PTransactionViewModel viewModel);

  public Theme getTheme() {
    return mTheme;
  }

  public P2PTransactionViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentP2pTransactionListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentP2pTransactionListBinding>inflateInternal(inflater, R.layout.fragment_p2p_transaction_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the view with no parent and never attaches it, so the caller adds the root itself.
   */
  public static FragmentP2pTransactionListBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<FragmentP2pTransactionListBinding>inflateInternal(inflater, R.layout.fragment_p2p_transaction_list, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from the transaction-list layout; the cast assumes the view came
   * from that layout.
   */
  public static FragmentP2pTransactionListBinding bind(View view) {
    return (FragmentP2pTransactionListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p2p_transaction_list);
  }
}
