/*
 * Handles the result of a summary-screen operation: on success it reloads the active rules, and on
 * failure it offers a retry for reordering.
 */
package app.autopay.listeners;

import com.aldania.core.features.autopay.AutoPaySummaryFragment;

import network.gateway.ResultStatus;

public final class AutoPaySummaryResultObserver implements androidx.lifecycle.Observer {
    public final AutoPaySummaryFragment summaryFragment;

    @Override
    public final void onChanged(Object obj) {
        AutoPaySummaryFragment summaryFragment = this.summaryFragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // A status other than Success or Failed, including null, only dismisses the dialog.
        summaryFragment.dismissProgressDialog();
        if (resultStatus == ResultStatus.Success) {
            // The progress dialog is shown again right after being dismissed so that it covers the
            // reload. AutoPaySummaryActiveRulesObserver in this document dismisses it on each
            // status it receives.
            summaryFragment.showProgressDialog(0, false, 0, null, null);
            summaryFragment.getViewModel().loadActiveRules();
        } else if (resultStatus == ResultStatus.Failed) {
            summaryFragment.showErrorAndRetryDialog(AutoPaySummaryFragment.RetryOption.REORDER);
        }
    }

    public AutoPaySummaryResultObserver(AutoPaySummaryFragment autoPaySummaryFragment) {
        this.summaryFragment = autoPaySummaryFragment;
    }
}
