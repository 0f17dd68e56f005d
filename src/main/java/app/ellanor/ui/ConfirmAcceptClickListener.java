/*
 * Click handler for accepting a deposit: it marks the fragment's confirm report as attempted, tags
 * it with the type "Confirm Check Deposit", sends it, and then asks the fragment to submit an
 * Accept authorization.
 */
package app.ellanor.ui;

import android.view.View;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.mrdc.MRDCConfirmFragment;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.mrdc.MRDCTransferAuthorizationType;

public final class ConfirmAcceptClickListener implements View.OnClickListener {

    public final MRDCConfirmFragment fragment;

    public ConfirmAcceptClickListener(MRDCConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.confirmReportingEvent.putProperty(new Report.Property.Attempted(), String.valueOf(true));
        fragment.confirmReportingEvent.putProperty(new Report.Property.Type(), "Confirm Check Deposit");
        // The report is sent before the submission starts, so it goes out even if the submission
        // later fails.
        GDExtensionUtilsKt.sendReport(fragment.confirmReportingEvent);
        fragment.submitAuthorization(MRDCTransferAuthorizationType.Accept);
    }
}
