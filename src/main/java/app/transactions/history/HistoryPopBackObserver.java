package app.transactions.history;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import app.money.ConsumableValue;

import com.aldania.core.features.transactions.expanded.TransactionHistoryFragment;

/**
 * An observer that acts on the history screen's nav controller when the observed one-time event
 * holds true
 */
public final class HistoryPopBackObserver implements Observer {

  public final TransactionHistoryFragment fragment;

  public HistoryPopBackObserver(TransactionHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object it) {
    TransactionHistoryFragment fragment = this.fragment;
    ConsumableValue event = (ConsumableValue) it;
    // getContentIfNotHandled may return null. Both null and false leave navigation untouched.
    Boolean shouldNavigate = (Boolean) event.consume();
    if (shouldNavigate != null && shouldNavigate) {
      NavHostFragment.findNavController(fragment).navigateUp();
    }
  }
}
