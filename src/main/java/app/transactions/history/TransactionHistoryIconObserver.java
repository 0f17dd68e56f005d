/*
 * Picks the toolbar icon for the selected history tab and posts it to the view model: the PDF
 * statement icon for tab 0, the download icon for any other tab or null.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.transactions.expanded.TransactionHistoryFragment;

public final class TransactionHistoryIconObserver implements Observer<Integer> {

    public final TransactionHistoryFragment fragment;

    public TransactionHistoryIconObserver(TransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer selectedTab) {
        // This is the same tab test the click listener uses, so the icon matches what a tap will
        // do.
        int iconRes = selectedTab == null || selectedTab.intValue() != 0 ? R.drawable.ic_flex_download
                : R.drawable.ic_flex_transaction_history_pdf;
        fragment.getViewModel().getRightIconRes().postValue(iconRes);
    }
}
