/*
 * Handles the end of the CSV transaction download request. The progress dialog is dismissed for
 * every event, and for a Failed status an error message is chosen from the HTTP code of the view
 * model's category file response.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.transactions.expanded.SpendingCategoriesFragment;

import app.money.ConsumableValue;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class CsvDownloadResultObserver implements Observer<ConsumableValue<ResultStatus>> {

    public final SpendingCategoriesFragment fragment;

    public CsvDownloadResultObserver(SpendingCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ConsumableValue<ResultStatus> event) {
        fragment.dismissProgressDialog();
        ResultStatus status = event.consume();
        // Success, other statuses and null only dismiss the dialog.
        if (status != null && status == ResultStatus.Failed) {
            ApiResponse error = fragment.getViewModel().getCategoryFile();
            Integer code;
            if (error == null) {
                code = null;
            } else {
                code = error.getHttpCode();
            }
            // HTTP 400 gets the CSV-specific message; a missing response, a missing code or any
            // other code, say 500, falls back to the generic error text.
            if (code == null || code.intValue() != 400) {
                fragment.displayError(fragment.getString(R.string.common_error_text_v2));
            } else {
                String message = fragment.getString(R.string.transaction_download_csv_message);
                fragment.displayError(message);
            }
        }
    }
}
