/*
 * Holds the view references and bound variables for the recent-activity panel, which the generated
 * implementation fills and rebinds. The constructor passes the binding component, root view and
 * count of observed fields up to ViewDataBinding, then keeps each view it receives in a final
 * field. theme and viewModel stay public and mutable, so the implementation's setVariable can
 * assign them before it requests a rebind.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldania.baseuilib.extension.GDProgressSpinner;
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel;
import com.aldania.themelib.Theme;

public abstract class FragmentP2pRecentActivityBinding extends ViewDataBinding {
  public final ImageView headerIcon;
  public final ImageView expandButton;
  public final ImageView topIcon;
  public final RecyclerView transactionList;
  public final TextView titleText;
  public final TextView emptyText;
  public final ConstraintLayout rootLayout;
  public final GDProgressSpinner progressSpinner;
  /**
   * Read by executeBindings on each pass; a null theme leaves every theme-driven value null.
   */
  public Theme theme;
  public P2PTransactionViewModel viewModel;

  public FragmentP2pRecentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottom, ImageView headerIcon, ImageView expandButton,
      ImageView topIcon, RecyclerView transactionList, TextView titleText, TextView emptyText,
      ConstraintLayout rootLayout, GDProgressSpinner progressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.expandButton = expandButton;
    this.topIcon = topIcon;
    this.transactionList = transactionList;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
    this.progressSpinner = progressSpinner;
  }
}
