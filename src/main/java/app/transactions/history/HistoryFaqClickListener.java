/*
 * Opens the FAQ screen from the transaction history screen on a click, through the fragment's nav
 * controller and a bundle that sets the FAQ type to transaction.
 */
package app.transactions.history;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.transactions.expanded.TransactionHistoryFragment;

/** A click listener that opens the transaction FAQ from the transaction history screen */
public final class HistoryFaqClickListener implements View.OnClickListener {

  public final TransactionHistoryFragment fragment;

  public HistoryFaqClickListener(TransactionHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    TransactionHistoryFragment fragment = this.fragment;
    NavController controller = NavHostFragment.findNavController(fragment);
    Bundle bundle = new Bundle();
    bundle.putString("extra_support_faq_type", "transaction");
    // The bundle carries the FAQ type as the only argument, and the null navigation options leave
    // the action's own settings in place.
    controller.navigate(R.id.action_transaction_history_start_faq_fragment, bundle, null);
  }
}
