/*
 * Handles a download request event on the spending screen. For request type 1 it either asks for
 * storage permission, or shows a progress dialog and downloads the transaction file for the
 * current summary date range. Other types and null do nothing.
 */
package app.transactions.history;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesViewModel;

import app.money.ConsumableValue;

import kotlin.Pair;

public final class TransactionFileDownloadObserver implements Observer<ConsumableValue<Integer>> {

    public final SpendingCategoriesFragment fragment;

    public TransactionFileDownloadObserver(SpendingCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ConsumableValue<Integer> event) {
        Integer request = event.consume();
        if (request != null) {
            int requestType = request.intValue();
            // Only type 1 does any work; a consumed 0 or 2 is dropped.
            if (requestType == 1) {
                Context context = fragment.requireContext();
                // Storage permission is only requested up to API 28.
                if (context != null && Build.VERSION.SDK_INT <= 28
                        && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0
                        && ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                    // Reached only when both storage permissions are missing (0 is
                    // PERMISSION_GRANTED); the answer comes back through the fragment's
                    // permission-result callback with getRequestCode(), and no download starts on
                    // this path.
                    fragment.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            fragment.getRequestCode());
                } else {
                    // Mask 30 leaves every argument after the title at its default value.
                    fragment.showProgressDialog(R.string.transactions_download_progress_title,
                            false, 0, null, null);
                    SpendingCategoriesViewModel viewModel = fragment.getViewModel();
                    // The second element of the summary periods is taken as a pair of strings, the
                    // same pair whose first value the scroll listener uses for paging.
                    Pair<String, String> dateRange = (Pair) viewModel.getSummaryPeriods().getSecond();
                    viewModel.downLoadTransactionFile(dateRange);
                }
            }
        }
    }
}
