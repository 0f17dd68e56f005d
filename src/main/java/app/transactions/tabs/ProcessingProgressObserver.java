/*
 * Shows or hides the processing dialog on the all-transactions screen from an observed integer, so
 * the dialog follows the latest posted value.
 */
package app.transactions.tabs;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.transactions.transationtab.AllTransactionsFragment;

public final class ProcessingProgressObserver implements Observer {
  public final AllTransactionsFragment fragment;

  public ProcessingProgressObserver(AllTransactionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    BaseDetailFragment fragment = this.fragment;
    Integer progress = (Integer) value;
    // 0 shows the processing dialog, anything else hides it
    if (progress == null || progress.intValue() != 0) {
      fragment.dismissProgressDialog();
    } else {
      fragment.showProgressDialog(R.string.processing, false, 0, null, null);
    }
  }
}
