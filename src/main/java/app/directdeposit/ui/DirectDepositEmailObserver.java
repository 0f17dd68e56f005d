/*
 * Reacts to the result of the direct deposit email request. The progress dialog is dismissed first
 * on every result. ResultStatus.Success counts as success and every other status as failure, and
 * the outcome is recorded on the fragment's reporting event when one exists. Then either a success
 * dialog or a generic error is shown.
 */
package app.directdeposit.ui;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.directdeposit.DirectDepositDetailFragment;
import com.aldania.core.features.directdeposit.DirectDepositReportingEvent;
import com.aldania.core.managers.UserDataManager;
import com.aldania.core.managers.analytics.Report;

import network.gateway.ResultStatus;


public final class DirectDepositEmailObserver implements Observer {
    public final DirectDepositDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DirectDepositDetailFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        fragment.dismissProgressDialog();
        // A null value also fails this check, so it takes the failure path below.
        if (resultStatus == ResultStatus.Success) {
            DirectDepositReportingEvent directDepositReportingEvent = fragment.reportingEvent;
            if (directDepositReportingEvent != null) {
                directDepositReportingEvent.onResult(Report.Property.API.Result.SUCCESS);
            }

            String successFormat = fragment.getString(R.string.dd_email_me_success);
            // UserDataManager.lastFourDigits is the single argument given to the format string.
            String successMessage = String.format(successFormat, UserDataManager.lastFourDigits);
            String okText = fragment.getString(R.string.OK);
            fragment.displaySuccessDialog(null, null, successMessage, okText, null, null);
            // Returning here stops the failure report and error dialog from also running after a
            // success.
            return;
        }

        DirectDepositReportingEvent failedReportingEvent = fragment.reportingEvent;
        if (failedReportingEvent != null) {
            failedReportingEvent.onResult(Report.Property.API.Result.FAILED);
        }

        String errorMessage = fragment.getString(R.string.generic_error_msg);
        fragment.displayError(null, null, errorMessage, null, null, null, null, null);
    }

    public DirectDepositEmailObserver(DirectDepositDetailFragment directDepositDetailFragment) {
        this.fragment = directDepositDetailFragment;
    }
}
