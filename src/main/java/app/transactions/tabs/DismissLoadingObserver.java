/*
 * Dismisses the progress dialog on the all-transactions screen when a one-time event, read through
 * consume(), holds true. Null or false content leaves the dialog as it is.
 */
package app.transactions.tabs;

import androidx.lifecycle.Observer;

import app.money.ConsumableValue;

import com.aldania.core.features.transactions.transationtab.AllTransactionsFragment;

public final class DismissLoadingObserver implements Observer {
  public final AllTransactionsFragment fragment;

  public DismissLoadingObserver(AllTransactionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    ConsumableValue event = (ConsumableValue) value;
    Boolean shouldDismiss = (Boolean) event.consume();
    if (shouldDismiss != null && shouldDismiss) {
      this.fragment.dismissProgressDialog();
    }
  }
}
