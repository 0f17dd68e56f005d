/*
 * Reloads transactions after a Success result, but only while a search is active.
 * RefreshWhenIdleObserver reloads when no search is active, so the two reload under opposite
 * search states.
 */
package app.transactions.tabs;

import androidx.lifecycle.Observer;

import com.aldania.core.features.transactions.transationtab.AllTransactionsFragment;

import network.gateway.ResultStatus;

public final class RefreshOnSuccessObserver implements Observer {
  public final AllTransactionsFragment fragment;

  public RefreshOnSuccessObserver(AllTransactionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    AllTransactionsFragment fragment = this.fragment;
    ResultStatus status = (ResultStatus) value;
    if (ResultStatus.Success == status && fragment.getTransactionViewModel().isSearching()) {
      fragment.reloadTransactions();
    }
  }
}
