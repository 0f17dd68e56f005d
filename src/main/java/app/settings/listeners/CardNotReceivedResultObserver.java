/*
 * Turns the result of a card request into UI feedback and analytics. isSubmitting picks the flow:
 * when TRUE, the result goes to cardLostReportingEvent, and a success also refreshes feature
 * controls and posts a fragment result; otherwise the result goes to goBankReportingEvent. A
 * success in either flow reloads the balance and shows a success dialog whose action navigates up.
 * Statuses other than Failed and Success only dismiss the progress dialog.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;


import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingReportingEvent;
import com.aldania.core.features.settings.CardLostReportingEvent;
import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.core.features.settings.NavigateUpAction;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class CardNotReceivedResultObserver implements Observer<ResultStatus> {
    public final CardNotReceivedFragment fragment;

    public CardNotReceivedResultObserver(CardNotReceivedFragment cardNotReceivedFragment) {
        this.fragment = cardNotReceivedFragment;
    }

    @Override
    public final void onChanged(ResultStatus resultStatus) {
        CardNotReceivedFragment cardNotReceivedFragment = this.fragment;
        // Dismissed before the status checks, so no outcome, including the ones ignored below,
        // leaves the dialog showing.
        cardNotReceivedFragment.dismissProgressDialog();
        if (resultStatus == ResultStatus.Failed) {
            // Compared with Intrinsics.areEqual, so a null or FALSE isSubmitting both take the
            // else branch.
            if (Intrinsics.areEqual(cardNotReceivedFragment.getViewModel().isSubmitting.getValue(), Boolean.TRUE)) {
                String string = cardNotReceivedFragment.getString(R.string.generic_error_msg);
                // The submitting flow shows a generic message with an empty title. The other flow
                // below uses a message resource chosen by the view model and a null title.
                cardNotReceivedFragment.displayError("", null, string, null, null, null, null, null);
                CardLostReportingEvent cardLostReportingEvent = cardNotReceivedFragment.cardLostReportingEvent;
                if (cardLostReportingEvent != null) {
                    Object[] objArr = new Object[1];
                    ApiResponse apiResponse = cardNotReceivedFragment.getViewModel().cardReplaceResponse;
                    // Only the first error code of the replace response is reported; a missing
                    // response and an empty list both yield null. Example: codes [12, 7] report
                    // 12.
                    Integer errorCode = apiResponse != null ? kotlin.collections.CollectionsKt.firstOrNull(apiResponse.getErrorCodes()) : null;
                    // 99999999 is reported when the response carries no error code
                    objArr[0] = Integer.valueOf(errorCode != null ? errorCode.intValue() : 99999999);
                    String string2 = cardNotReceivedFragment.getString(R.string.ach_out_report_fail, objArr);
                    cardLostReportingEvent.setResult(string2);
                }
            } else {
                String string3 = cardNotReceivedFragment.getString(cardNotReceivedFragment.getViewModel().getReplaceErrorMessageRes());
                cardNotReceivedFragment.displayError(null, null, string3, null, null, null, null, null);
                QuavoVikLandingReportingEvent quavoVikLandingReportingEvent = cardNotReceivedFragment.goBankReportingEvent;
                if (quavoVikLandingReportingEvent != null) {
                    Object[] objArr2 = new Object[1];
                    ApiResponse apiResponse2 = cardNotReceivedFragment.getViewModel().cardReplaceResponse;
                    Integer errorCode2 = apiResponse2 != null ? kotlin.collections.CollectionsKt.firstOrNull(apiResponse2.getErrorCodes()) : null;
                    objArr2[0] = Integer.valueOf(errorCode2 != null ? errorCode2.intValue() : 99999999);
                    quavoVikLandingReportingEvent.setResult(cardNotReceivedFragment.getString(R.string.ach_out_report_fail, objArr2));
                }
            }
            // Both failure flows end by clearing isAddressVerified on the fragment.
            cardNotReceivedFragment.isAddressVerified = false;
        } else if (resultStatus == ResultStatus.Success) {
            // The cancel callback runs first on every success, before the reporting and the
            // dialog.
            cardNotReceivedFragment.getCancelOnClickListener().invoke();
            if (Intrinsics.areEqual(cardNotReceivedFragment.getViewModel().isSubmitting.getValue(), Boolean.TRUE)) {
                CardLostReportingEvent cardLostReportingEvent2 = cardNotReceivedFragment.cardLostReportingEvent;
                if (cardLostReportingEvent2 != null) {
                    cardLostReportingEvent2.setResult(Report.Property.API.Result.SUCCESS.getValue());
                }
                // getInstanceOrNull allows the manager to be absent, in which case the refresh is
                // skipped.
                FeatureControlManager featureControlManager = FeatureControlManager.Companion.getInstanceOrNull();
                if (featureControlManager != null) {
                    featureControlManager.refresh();
                }
                // Posts a result under request_key_for_refresh_manage_card with
                // extra_for_report_card_lost_success set to true. Whichever listener is registered
                // for that key on the fragment manager receives it.
                androidx.fragment.app.FragmentKt.setFragmentResult(cardNotReceivedFragment, "request_key_for_refresh_manage_card", androidx.core.os.BundleKt.bundleOf(new Pair<>("extra_for_report_card_lost_success", Boolean.TRUE)));
            } else {
                QuavoVikLandingReportingEvent quavoVikLandingReportingEvent2 = cardNotReceivedFragment.goBankReportingEvent;
                if (quavoVikLandingReportingEvent2 != null) {
                    quavoVikLandingReportingEvent2.setResult(Report.Property.API.Result.SUCCESS.getValue());
                }
            }
            // balanceViewModel behaves as a lateinit property. If it is still null, the call below
            // throws UninitializedPropertyAccessException, and neither the balance reload nor the
            // success dialog happens.
            BalanceViewModel balanceViewModel = cardNotReceivedFragment.balanceViewModel;
            if (balanceViewModel != null) {
                balanceViewModel.loadBalanceInfo(true);
                String string5 = cardNotReceivedFragment.getString(R.string.card_not_receive_send_card_successful_title);
                // The success dialog gets the success title and the done label, and
                // NavigateUpAction wraps this fragment as its action.
                cardNotReceivedFragment.displaySuccessDialog(string5, null, null, cardNotReceivedFragment.getString(R.string.done), new NavigateUpAction(cardNotReceivedFragment), null);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
            throw null;
        }
    }
}
