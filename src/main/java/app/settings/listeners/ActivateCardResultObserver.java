/*
 * Handles the activation request's result status for the fragment. It first dismisses the progress
 * dialog. On success it records the report result and refreshes eligibility, feature-control and
 * payment-instrument data, then either returns to the caller of a pre-request flow or shows one of
 * two success dialogs. On failure it records the first error code and shows the view model's
 * resolved message; any other status only closes the dialog.
 */
package app.settings.listeners;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomainKt;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.settings.ActivateCardFragment;
import com.aldania.core.features.settings.ShowMrdcWalkThroughAction;
import com.aldania.core.features.settings.NavigateToDirectDepositAction;
import com.aldania.core.managers.UserDataManager;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

import kotlin.jvm.internal.Intrinsics;

import network.gateway.ResultStatus;

public final class ActivateCardResultObserver implements Observer {
    public final ActivateCardFragment fragment;

    @Override
    public final void onChanged(Object value) {
        ActivateCardFragment this$0 = this.fragment;
        ResultStatus resultStatus = (ResultStatus) value;
        // This runs before any branch, so the dialog closes for every status, including ones
        // neither branch handles.
        this$0.dismissProgressDialog();
        if (resultStatus == ResultStatus.Success) {
            QuavoVikLandingReportingEvent reportingEvent = this$0.reportingEvent;
            if (reportingEvent != null) {
                reportingEvent.setResult(Report.Property.API.Result.SUCCESS.getValue());
            }
            // These refreshes run before both exit paths, so the pre-request return and the
            // success dialogs both follow them.
            FeatureManagementDomainKt.getFeatureEligibilityViewModel(this$0).getGetEligibility().refetch();
            FeatureControlManager instanceOrNull = FeatureControlManager.Companion.getInstanceOrNull();
            if (instanceOrNull != null) {
                instanceOrNull.refresh();
            }
            UserDataManager.INSTANCE.getPaymentInstrument(null, null);
            // Only argument value 1 takes this path; a missing key defaults to 0 and falls through
            // to the dialogs. The fragment's own arguments go back as the result under
            // "request_key_for_pre_request", then the back stack is popped up to and including
            // auto_activate_card_fragment.
            if (1 == this$0.requireArguments().getInt("intent_key_pre_request_flow", 0)) {
                Bundle requireArguments = this$0.requireArguments();
                androidx.fragment.app.FragmentKt.setFragmentResult(this$0, "request_key_for_pre_request", requireArguments);
                NavController findNavController = NavHostFragment.findNavController(this$0);
                findNavController.popBackStack(R.id.auto_activate_card_fragment, true);
                return;
            }
            String string = this$0.requireArguments().getString("mrdc_btn_text", "");
            String string2 = this$0.getString(R.string.mrdc_go_deposit_check);
            // Only an exact match between the passed button text and the mrdc_go_deposit_check
            // string shows the congratulations dialog with ShowMrdcWalkThroughAction. Anything
            // else, including the default "", shows the generic success dialog with
            // NavigateToDirectDepositAction.
            if (Intrinsics.areEqual(string, string2)) {
                String string3 = this$0.getString(R.string.congratulations);
                String string4 = this$0.getString(R.string.active_card_proceed_activated);
                this$0.displaySuccessDialog(string3, null, string4, string2, new ShowMrdcWalkThroughAction(this$0), null);
                return;
            }
            String string5 = this$0.getString(R.string.active_card_proceed_success);
            this$0.displaySuccessDialog(string5, null, null, this$0.getString(R.string.active_card_proceed_success_button), new NavigateToDirectDepositAction(this$0), null);
        } else if (resultStatus == ResultStatus.Failed) {
            QuavoVikLandingReportingEvent reportingEvent2 = this$0.reportingEvent;
            if (reportingEvent2 != null) {
                // Reports the first error code of the activation response, or 99999999 when there
                // is no response or no first code; for example, codes [402, 17] report 402.
                String string6 = this$0.getString(R.string.ach_out_report_fail, Integer.valueOf(this$0.getViewModel().getActivateResponse() != null ? kotlin.collections.CollectionsKt.firstOrNull(this$0.getViewModel().getActivateResponse().getErrorCodes()) != null ? kotlin.collections.CollectionsKt.firstOrNull(this$0.getViewModel().getActivateResponse().getErrorCodes()).intValue() : 99999999 : 99999999));
                reportingEvent2.setResult(string6);
            }
            // resolveErrorMessage gives a string resource id, which is resolved here and shown as
            // the only text of the error.
            String string7 = this$0.getString(this$0.getViewModel().resolveErrorMessage());
            this$0.displayError(null, null, string7, null, null, null, null, null);
        }
    }

    public ActivateCardResultObserver(ActivateCardFragment fragment) {
        this.fragment = fragment;
    }
}
