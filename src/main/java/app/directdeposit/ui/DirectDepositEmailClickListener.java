/*
 * Handles the tap that asks for direct deposit details by email. It shows a processing dialog,
 * builds a SendDirectDepositRequest from two static UserDataManager fields, hands it to the
 * fragment's view model, and then tags the fragment's analytics report with the EmailMe type.
 * Nothing here dismisses the dialog; DirectDepositEmailObserver in this package dismisses it on
 * each result it receives.
 */
package app.directdeposit.ui;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.NetworkCallViewModel;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.directdeposit.DirectDepositDetailFragment;
import com.aldania.core.features.directdeposit.DirectDepositReportingEvent;
import com.aldania.core.features.directdeposit.DirectDepositViewModel;
import com.aldania.core.managers.UserDataManager;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.customernotifications.data.SendDirectDepositRequest;

import kotlin.jvm.internal.Intrinsics;

public final class DirectDepositEmailClickListener implements View.OnClickListener {
    public final DirectDepositDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        DirectDepositDetailFragment fragment = this.fragment;
        // The dialog is shown before the request is built, so it is already up if a null check
        // below throws.
        fragment.showProgressDialog(R.string.processing, false, 0, null, null);
        DirectDepositViewModel viewModel = fragment.getViewModel();
        String employerName = UserDataManager.maskedCardNumber;
        String employerEmail = UserDataManager.lastFourDigits;
        // Both static fields must be non-null; if either is null the Intrinsics check throws and
        // no request is sent.
        Intrinsics.checkNotNullParameter(employerName, "employerName");
        Intrinsics.checkNotNullParameter(employerEmail, "employerEmail");
        SendDirectDepositRequest sendDirectDepositRequest = new SendDirectDepositRequest(1, employerName, employerEmail, 1, "");
        viewModel.sendDirectDepositInfo(sendDirectDepositRequest);
        // The email type is recorded only after the request has been sent, and with a null report
        // the request still goes out but nothing is recorded.
        Report report = fragment.reportingEvent;
        if (report != null) {
            DirectDepositReportingEvent.EmailType emailType = DirectDepositReportingEvent.EmailType.EmailMe;
            Intrinsics.checkNotNullParameter(emailType, "value");
            report.putProperty(new Report.Property.EmailType(), emailType.getStringValue());
        }

    }

    public DirectDepositEmailClickListener(DirectDepositDetailFragment directDepositDetailFragment) {
        this.fragment = directDepositDetailFragment;
    }
}
