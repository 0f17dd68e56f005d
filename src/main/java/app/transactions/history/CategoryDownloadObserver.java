/*
 * Reacts to the result of the category request on the spending screen. On Success with a non-empty
 * category file URL, it starts the category download coroutine and attaches an error handler to
 * its completion. Any other non-null status, or Success without a URL, closes the progress dialog
 * and shows the generic error text.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;

import com.aldania.core.features.transactions.expanded.SpendingCategoriesDownLoadKt;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;
import com.aldania.core.features.transactions.expanded.DownLoadCategoryErrorHandler;

import app.money.ConsumableValue;
import network.gateway.ResultStatus;

import kotlinx.coroutines.Job;

public final class CategoryDownloadObserver implements Observer<ConsumableValue<ResultStatus>> {

    public final SpendingCategoriesFragment fragment;

    public CategoryDownloadObserver(SpendingCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ConsumableValue<ResultStatus> event) {
        // A null consumed value is skipped, and the dialog is left as it is.
        ResultStatus status = event.consume();
        if (status != null) {
            if (status == ResultStatus.Success) {
                String fileName = fragment.getViewModel().getCategoryFileUrl();
                if (fileName != null && fileName.length() != 0) {
                    Job job = SpendingCategoriesDownLoadKt.launchDownLoadCategory(fragment);
                    // The handler runs when the job completes, or at once if it already has; the
                    // return leaves the progress dialog up while the job runs.
                    job.invokeOnCompletion(false, true, new DownLoadCategoryErrorHandler(fragment));
                    return;
                }
            }
            fragment.dismissProgressDialog();
            fragment.displayError(fragment.getString(R.string.common_error_text_v2));
        }
    }
}
