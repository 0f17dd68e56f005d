/*
 * Reloads the transaction list when a one-time result event reports success and no search is
 * active.
 */
package app.transactions.tabs;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.aldania.core.features.transactions.transationtab.AllTransactionsFragment;

import network.gateway.ResultStatus;

public final class RefreshWhenIdleObserver implements Observer {
  public final AllTransactionsFragment fragment;

  public RefreshWhenIdleObserver(AllTransactionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    AllTransactionsFragment fragment = this.fragment;
    ConsumableValue event = (ConsumableValue) value;
    // Reads the content through consume() so each event is handled once.
    if (!fragment.getTransactionViewModel().isSearching() && ResultStatus.Success == event.consume()) {
      fragment.reloadTransactions();
    }
  }
}
