/*
 * Handles the one-shot result of unlinking a bank account from the select-card screen. On success
 * it marks the fragment's unlink reporting event as successful with a delete-account property and
 * sends it. It may then tell a parent flow to refresh its accounts, and it navigates to a common
 * success page. On failure it records the first server error code in the event and sends it. It
 * then shows an error whose message depends on whether the codes include a pending-transaction
 * code, and any other status does nothing.
 */
package ach.select.card.observers;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.money.ConsumableValue;
import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.ach.event.UnLinkBankAccountReportingEvent;
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam;
import com.aldania.core.features.ach.fragment.AchSelectCardFragment;
import com.aldania.core.features.ach.fragment.SuccessPageParam;
import com.aldania.core.managers.analytics.Report;
import kotlin.Pair;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

import java.util.Set;

public final class AchSelectCardDeleteResultObserver implements Observer<Object> {
    public final AchSelectCardFragment fragment;

    public AchSelectCardDeleteResultObserver(AchSelectCardFragment achSelectCardFragment) {
        this.fragment = achSelectCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts null and is filled only from the failure response's error codes in the failure
        // branch.
        Set<Integer> set = null;
        AchSelectCardFragment fragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // A null consumed status skips all handling, so nothing is reported, navigated or shown.
        ResultStatus resultStatus = (ResultStatus) consumableValue.consume();
        if (resultStatus != null) {
            if (resultStatus == ResultStatus.Success) {
                // The reporting event is re-read from the fragment before each step, and each step
                // is skipped when it is null, so a missing event suppresses only reporting, not
                // the navigation.
                UnLinkBankAccountReportingEvent report = fragment.unlinkEvent;
                if (report != null) {
                    report.setResult(Report.Property.API.Result.SUCCESS.getValue());
                }
                Report report2 = fragment.unlinkEvent;
                if (report2 != null) {
                    report2.putProperty(new Report.Property.DeleteAccount(), String.valueOf(true));
                }
                UnLinkBankAccountReportingEvent event = fragment.unlinkEvent;
                if (event != null) {
                    GDExtensionUtilsKt.sendReport(event);
                }
                Bundle arguments = fragment.getArguments();
                // Missing arguments count as 0. For example, a value of 2 posts a fragment result
                // under the refresh key with the result flag true, while 1 or 0 posts nothing.
                if ((arguments == null ? 0 : arguments.getInt("intent_ach_pull_out_pop_flow", 0)) == 2) {
                    FragmentKt.setFragmentResult(fragment, "request_key_ach_pull_refresh_account", BundleKt.bundleOf(new Pair<>("intent_ach_pull_refresh_account_result", Boolean.TRUE)));
                }
                String string = fragment.getString(R.string.ach_out_delete_account_success_message);
                String string2 = fragment.getString(R.string.ach_out_delete_account_success_subtitle_message);
                String string3 = fragment.getString(R.string.OK);
                // Builds the success page from the checkmark icon and the title, subtitle and OK
                // strings; SuccessPageParam wraps this fragment, and the last three parameters
                // stay null.
                AchCommonSuccessParam achCommonSuccessParam = new AchCommonSuccessParam(R.drawable.ic_flex_modal_circle_checkmark, string, string2, string3, new SuccessPageParam(fragment), null, null, null);
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.navigate(R.id.ach_common_success_fragment, BundleKt.bundleOf(new Pair<>("extra_param", achCommonSuccessParam)), null);
            } else if (resultStatus == ResultStatus.Failed) {
                UnLinkBankAccountReportingEvent report3 = fragment.unlinkEvent;
                if (report3 != null) {
                    Object[] objArr = new Object[1];
                    ApiResponse failureResponse = fragment.getViewModel().failureResponse;
                    // When failureResponse is null or firstOrNull gives null, 99999999 is used. The
                    // fail string therefore always gets exactly one argument.
                    int code = 99999999;
                    if (failureResponse != null) {
                        Integer num = kotlin.collections.CollectionsKt.firstOrNull(failureResponse.getErrorCodes());
                        if (num != null) {
                            code = num;
                        }
                    }
                    objArr[0] = code;
                    // For example, error codes {91046} format the fail string with 91046, while a
                    // null response or empty code set formats it with 99999999.
                    String string4 = fragment.getString(R.string.ach_out_report_fail, objArr);
                    report3.setResult(string4);
                }
                // The event is sent after its result string is set, so the report carries the
                // failure text.
                UnLinkBankAccountReportingEvent event2 = fragment.unlinkEvent;
                if (event2 != null) {
                    GDExtensionUtilsKt.sendReport(event2);
                }
                ApiResponse failureResponse2 = fragment.getViewModel().failureResponse;
                if (failureResponse2 != null) {
                    set = failureResponse2.getErrorCodes();
                }
                // A null failure response or null code set falls back to EmptySet, so contains()
                // below always has a set to check.
                Set<?> errors = set == null ? kotlin.collections.EmptySet.INSTANCE : set;
                // 91046 marks an account that still has a pending transaction
                String string5 = fragment.getString(errors.contains(91046) ? R.string.ach_account_delete_pending_transaction : R.string.generic_error_msg);
                // Only the message is supplied; the title and the remaining dialog parameters are
                // null.
                fragment.displayError(null, null, string5, null, null, null, null, null);
            }
        }
    }
}
