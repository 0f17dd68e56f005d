/*
 * Handles the result status of an address verification on the card-not-received screen and picks
 * the next step from the view model's verifyAddressResponse. Several outcomes end in a failure
 * result on the reporting event: a Failed status, an invalid or missing response, a match level of
 * "none", or another level with no suggestions. The Failed case shows the generic error, while the
 * others call updateAddressErrorLabel(false). A "verified" match either submits the card
 * replacement or asks for authentication, and any other match level with suggestions navigates to
 * the suggestion list. Every path except the direct submitCardReplace call dismisses the progress
 * dialog.
 */
package app.settings.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.FormatEditTextWithClear;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class CardNotReceivedVerifyObserver implements Observer {
    public final CardNotReceivedFragment fragment;
    public CardNotReceivedVerifyObserver(CardNotReceivedFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onChanged(Object $it) {
        CardNotReceivedFragment this$0 = fragment;
        ResultStatus it = (ResultStatus) $it;
        ApiResponse apiResponse;
        // n1 starts at 99999999 and is overwritten only by the first error code of the verify
        // response. Only one branch runs per call, so at most one report uses it.
        int n1 = 99999999;
        QuavoVikLandingReportingEvent goBankReportingEvent;

        // Any status other than Failed falls through to the response checks below, not only a
        // success status.
        if (it == ResultStatus.Failed) {
            goBankReportingEvent = this$0.goBankReportingEvent;
            if (goBankReportingEvent != null) {
                Object[] objectArray = new Object[1];
                apiResponse = this$0.getViewModel().verifyAddressResponse;
                if (apiResponse != null) {
                    Integer errorCode = CollectionsKt.firstOrNull(apiResponse.getErrorCodes());
                    if (errorCode != null) {
                        n1 = errorCode;
                    }
                }

                objectArray[0] = n1;
                goBankReportingEvent.setResult(this$0.getString(R.string.ach_out_report_fail, objectArray));
            }

            this$0.dismissProgressDialog();
            String string = this$0.getString(R.string.generic_error_msg);
            this$0.displayError(null, null, string, null, null, null, null, null);
        }
        else {
            VerifyAddressResponse verifyAddressResponse = this$0.getViewModel().verifyAddressResponse;
            // A null response counts as invalid and takes the last else branch.
            boolean addressIsValid = verifyAddressResponse != null && verifyAddressResponse.isValidAddress();
            if (addressIsValid) {
                verifyAddressResponse = this$0.getViewModel().verifyAddressResponse;
                String matchLevel = verifyAddressResponse == null ? null : verifyAddressResponse.getMatchLevel();
                // Match levels are compared as exact, case-sensitive strings. A null level matches
                // neither literal and lands in the final else.
                if (Intrinsics.areEqual(matchLevel, "none")) {
                    QuavoVikLandingReportingEvent quavoVikLandingReportingEvent2;
                    quavoVikLandingReportingEvent2 = this$0.goBankReportingEvent;
                    if (quavoVikLandingReportingEvent2 != null) {
                        Object[] objectArray1 = new Object[1];
                        apiResponse = this$0.getViewModel().verifyAddressResponse;
                        if (apiResponse != null) {
                            Integer errorCode = CollectionsKt.firstOrNull(apiResponse.getErrorCodes());
                            if (errorCode != null) {
                                n1 = errorCode;
                            }
                        }

                        objectArray1[0] = n1;
                        quavoVikLandingReportingEvent2.setResult(this$0.getString(R.string.ach_out_report_fail, objectArray1));
                    }

                    this$0.dismissProgressDialog();
                    this$0.updateAddressErrorLabel(false);
                }
                else if (Intrinsics.areEqual(matchLevel, "verified")) {
                    // An address unchanged since the last accepted one goes straight to
                    // submission. A changed address that verified exactly closes the progress
                    // dialog and goes to showAuthenticationDialog instead.
                    if (Intrinsics.areEqual(this$0.pendingAddressText, this$0.getFullAddressText())) {
                        this$0.submitCardReplace();
                    }
                    else {
                        this$0.dismissProgressDialog();
                        this$0.showAuthenticationDialog();
                    }
                }
                else {
                    this$0.dismissProgressDialog();
                    verifyAddressResponse = this$0.getViewModel().verifyAddressResponse;
                    ArrayList<VerifyAddressResponse.AddressData> verifiedAddresses = verifyAddressResponse == null ? null : verifyAddressResponse.getAddresses();
                    // Only a non-empty suggestion list leads to the selection screen. A null or
                    // empty list falls through to the failure report and error label.
                    if (verifiedAddresses != null && verifiedAddresses.size() > 0) {
                        verifyAddressResponse = this$0.getViewModel().verifyAddressResponse;
                        verifiedAddresses = verifyAddressResponse == null ? null : verifyAddressResponse.getAddresses();
                        Intrinsics.checkNotNull(verifiedAddresses);
                        // suggested addresses plus the address as the user typed it
                        ArrayList qasAddressDataList = (ArrayList) verifiedAddresses.clone();
                        // ArrayList.clone makes a shallow copy, so appending here leaves the
                        // response's own list unchanged. The appended entry is built from the same
                        // five fields the request was sent with, with null as its sixth and
                        // seventh arguments and true as its last.
                        qasAddressDataList.add(qasAddressDataList.size(), new VerifyAddressResponse.AddressData(String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address)).getText()), String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address_simple)).getText()), String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address_city)).getText()), String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address_state)).getText()), String.valueOf(((FormatEditTextWithClear)this$0.requireView().findViewById(R.id.edt_address_zip_code)).getText()), null, null, true));
                        // hasPendingRequest is set by the verify click handler and cleared here,
                        // so a repeated emission of the same result does not navigate a second
                        // time. Without a pending request the method still returns, with no report
                        // and no error label.
                        if (this$0.hasPendingRequest) {
                            NavController navController = NavHostFragment.findNavController(this$0);
                            Bundle bundle = new Bundle();
                            // This uses the same bundle key and navigation action as
                            // PersonalInfoAddressObserver, so both screens open the suggestion
                            // destination the same way.
                            bundle.putSerializable("extra_personal_info_qas_list_data", qasAddressDataList);
                            navController.navigate(R.id.action_personal_info_address_qas_selected, bundle, null);
                            this$0.hasPendingRequest = false;
                        }

                        return;
                    }

                    // Reached for match levels other than none and verified when no suggestions
                    // exist. The progress dialog was already closed above.
                    goBankReportingEvent = this$0.goBankReportingEvent;
                    if (goBankReportingEvent != null) {
                        Object[] objectArray2 = new Object[1];
                        apiResponse = this$0.getViewModel().verifyAddressResponse;
                        if (apiResponse != null) {
                            Integer errorCode = CollectionsKt.firstOrNull(apiResponse.getErrorCodes());
                            if (errorCode != null) {
                                n1 = errorCode;
                            }
                        }

                        objectArray2[0] = n1;
                        goBankReportingEvent.setResult(this$0.getString(R.string.ach_out_report_fail, objectArray2));
                    }

                    this$0.updateAddressErrorLabel(false);
                }
            }
            else {
                goBankReportingEvent = this$0.goBankReportingEvent;
                if (goBankReportingEvent != null) {
                    Object[] objectArray3 = new Object[1];
                    apiResponse = this$0.getViewModel().verifyAddressResponse;
                    if (apiResponse != null) {
                        Integer errorCode = CollectionsKt.firstOrNull(apiResponse.getErrorCodes());
                        if (errorCode != null) {
                            n1 = errorCode;
                        }
                    }

                    objectArray3[0] = n1;
                    goBankReportingEvent.setResult(this$0.getString(R.string.ach_out_report_fail, objectArray3));
                }

                this$0.dismissProgressDialog();
                this$0.updateAddressErrorLabel(false);
            }
        }
    }
}
