/*
 * Forwards the transfer API result to the fragment's analytics event as SUCCESS or FAILED.
 */
package app.transactions.history;

import androidx.lifecycle.Observer;

import com.aldania.core.features.transactions.expanded.P2PTransactionHistoryFragment;
import com.aldania.core.managers.analytics.Report;

import network.gateway.ResultStatus;

public final class P2PApiResultObserver implements Observer<ResultStatus> {

    public final P2PTransactionHistoryFragment fragment;

    public P2PApiResultObserver(P2PTransactionHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ResultStatus status) {
        // Statuses other than Success and Failed, and null, produce no report.
        if (status == ResultStatus.Success) {
            fragment.apiEvent.onResult(Report.Property.API.Result.SUCCESS);
        } else if (status == ResultStatus.Failed) {
            fragment.apiEvent.onResult(Report.Property.API.Result.FAILED);
        }
    }
}
