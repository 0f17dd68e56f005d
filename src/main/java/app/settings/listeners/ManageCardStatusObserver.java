/*
 * Reacts to card-status results for the manage-card screen and acts only while the view model's
 * firstLoad flag is set. It first settles the tokenization flags, then records the outcome on the
 * reporting event. On failure the event gets an error string; on success the card is refreshed and
 * a success value is recorded. All of these flags live on the shared view model.
 */
package app.settings.listeners;

import android.widget.CheckBox;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.features.settings.ManageCardReportingEvent;
import com.aldania.core.managers.analytics.Report;

import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class ManageCardStatusObserver implements Observer {

    public final ManageCardFragment fragment;

    public ManageCardStatusObserver(ManageCardFragment manageCardFragment) {
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ManageCardFragment fragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        // firstLoad is cleared at once, so repeated emissions do nothing until it is set again.
        if (fragment.getViewModel().firstLoad) {
            fragment.getViewModel().firstLoad = false;
            if (fragment.getViewModel().hasLoadedCard) {
                fragment.getViewModel().hasLoadedCard = false;
                // A pending tokenization clears both tokenization flags, ends loading and returns,
                // which skips the result reporting below.
                if (fragment.getViewModel().tokenizationPending) {
                    fragment.getViewModel().tokenizationPending = false;
                    fragment.getViewModel().tokenizeAllowed = false;
                    fragment.setLoadingState(false);
                    return;
                } else if (fragment.getViewModel().tokenizeAllowed) {
                    ((CheckBox) fragment.requireView().findViewById(R.id.switch_button_manage_card)).setChecked(true);
                    // When tokenization is allowed but not pending, the switch is checked on and
                    // the allowance is used up.
                    fragment.getViewModel().tokenizeAllowed = false;
                }
            }
            if (resultStatus == ResultStatus.Failed) {
                ManageCardReportingEvent manageCardReportingEvent = fragment.manageCardReportingEvent;
                if (manageCardReportingEvent != null) {
                    Object[] objArr = new Object[1];
                    ApiResponse apiResponse = fragment.getViewModel().virtualCardInfo;
                    // The first error code of virtualCardInfo is formatted into the failure
                    // string. With no response or an empty code list, 99999999 is used instead.
                    Integer num = null;
                    if (apiResponse != null) {
                        Integer firstErrorCode = CollectionsKt.firstOrNull(apiResponse.getErrorCodes());
                        if (firstErrorCode != null) {
                            num = Integer.valueOf(firstErrorCode.intValue());
                        }
                    }
                    if (num != null) {
                        objArr[0] = Integer.valueOf(num.intValue());
                    } else {
                        objArr[0] = 99999999;
                    }
                    String string = fragment.getString(R.string.ach_out_report_fail, objArr);
                    manageCardReportingEvent.setResult(string);
                }
            } else if (resultStatus == ResultStatus.Success) {

                // On success, loading is shown and the card is fetched again before the event
                // records success.
                fragment.setLoadingState(true);
                fragment.refreshCard();
                ManageCardReportingEvent reportingEvent = fragment.manageCardReportingEvent;
                if (reportingEvent != null) {
                    reportingEvent.setResult(Report.Property.API.Result.SUCCESS.getValue());
                }
            }
        }
    }
}
