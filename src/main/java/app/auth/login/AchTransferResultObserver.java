/*
 * Reacts to each status posted for a transfer submitted from the verify-code fragment, reading
 * that fragment's reporting event, view model response, transfer limits and bank account. A
 * success status records success on the reporting event, shows a success dialog and asks the
 * activity-scoped BalanceViewModel to reload. A failure status first records a failure code on the
 * reporting event. It then resolves one message resource from the last response's error codes and
 * walks a fixed list of codes, showing an error dialog whose action and format arguments depend on
 * the first code found. Any other status changes nothing.
 */
package app.auth.login;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.ach.event.AchOutTransferReportingEvent;
import com.aldania.core.features.ach.model.AchTransferLimits;
import com.aldania.core.features.auth.LoginVerifyCodeFragment;
import com.aldania.core.features.auth.AchSelectCardNavigation;
import com.aldania.core.features.auth.viewmodel.LoginVerifyCodeViewModel;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.managers.analytics.Report;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;

import app.core.AmountFormatter;
import kotlin.collections.SetsKt;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

import java.util.Set;

public final class AchTransferResultObserver implements Observer {
    /**
     * The fragment whose fields, view model and dialogs every branch of onChanged reads and
     * drives; it is fixed at construction and never replaced.
     */
    public final LoginVerifyCodeFragment fragment;

    public AchTransferResultObserver(LoginVerifyCodeFragment loginVerifyCodeFragment) {
        this.fragment = loginVerifyCodeFragment;
    }

    /**
     * Maps the status to branch as ordinal plus one, so null becomes -1. Branch 1 is the first
     * declared ResultStatus constant and branch 2 the second; any later constant, or null, falls
     * past both tests and leaves the fragment untouched. The unchecked cast throws
     * ClassCastException if the observed value is not a ResultStatus.
     */
    @Override
    public final void onChanged(Object obj) {
        LoginVerifyCodeFragment loginVerifyCodeFragment = this.fragment;
        ResultStatus resultStatus = (ResultStatus) obj;
        int branch;
        if (resultStatus == null) {
            branch = -1;
        } else {
            branch = (resultStatus.ordinal() + 1);
        }
        if (branch == 1) {
            // The reporting event may be absent, so a result is only recorded when the fragment
            // holds one; the dialogs below are shown either way.
            AchOutTransferReportingEvent achOutTransferReportingEvent = loginVerifyCodeFragment.achTransferAmountReportingEvent;
            if (achOutTransferReportingEvent != null) {
                achOutTransferReportingEvent.setResult(Report.Property.API.Result.SUCCESS.getValue());
            }
            String string = loginVerifyCodeFragment.getString(R.string.ach_transfer_submitted);
            String string2 = loginVerifyCodeFragment.getString(R.string.ach_transfer_complete_time);
            // The dialog is requested before the balance refresh. Its done button navigates
            // through an AchSelectCardNavigation built on this same fragment.
            loginVerifyCodeFragment.displaySuccessDialog(string, null, string2, loginVerifyCodeFragment.getString(R.string.done), new AchSelectCardNavigation(loginVerifyCodeFragment), null);
            // A ViewModelProvider keyed on the activity returns the BalanceViewModel shared by the
            // fragments of that activity, so the reload reaches screens beyond this one.
            // requireActivity throws IllegalStateException if the fragment is no longer attached.
            ViewModel state = new ViewModelProvider(loginVerifyCodeFragment.requireActivity()).get(BalanceViewModel.class);
            ((BalanceViewModel) state).loadBalanceInfo(true);
        } else if (branch == 2) {
            AchOutTransferReportingEvent achOutTransferReportingEvent2 = loginVerifyCodeFragment.achTransferAmountReportingEvent;
            if (achOutTransferReportingEvent2 != null) {
                ApiResponse reportResponse = loginVerifyCodeFragment.getViewModel().lastResponse;
                // 99999999 is reported when the response carries no error code
                int reportedErrorCode = 99999999;
                if (reportResponse != null) {
                    // firstOrNull takes the first code in the set's iteration order, so with
                    // several codes only one is reported, and an empty set keeps the default.
                    Integer errorCode = kotlin.collections.CollectionsKt.firstOrNull(reportResponse.getErrorCodes());
                    if (errorCode != null) {
                        reportedErrorCode = errorCode;
                    }
                }
                // Example: a response whose codes are {91104} formats ach_out_report_fail with
                // 91104, while a missing response formats it with 99999999.
                String str = loginVerifyCodeFragment.getString(R.string.ach_out_report_fail, new Object[]{reportedErrorCode});
                achOutTransferReportingEvent2.setResult(str);
            }
            // The cast is needed only for getErrorMessageResource; every lastResponse read below
            // goes through the uncast getViewModel result.
            LoginVerifyCodeViewModel loginVerifyCodeViewModel = (LoginVerifyCodeViewModel) loginVerifyCodeFragment.getViewModel();
            ApiResponse apiResponse = loginVerifyCodeFragment.getViewModel().lastResponse;
            // A missing response or missing code set becomes an empty set. No code check below can
            // then match, so control reaches the final dashboard dialog.
            Set<Integer> messageCodes = apiResponse == null ? null : apiResponse.getErrorCodes();
            if (messageCodes == null) {
                messageCodes = SetsKt.emptySet();
            }
            // The message resource is resolved once from the full code set and reused by every
            // dialog below. The chain of checks therefore picks only the dialog action and the
            // format arguments, never the text resource itself.
            int errorMessageResource = loginVerifyCodeViewModel.getErrorMessageResource(messageCodes);
            ApiResponse apiResponse2 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes = apiResponse2 == null ? null : apiResponse2.getErrorCodes();
            if (errorCodes == null) {
                errorCodes = SetsKt.emptySet();
            }
            // Checks run in this fixed order and the first match returns. A response carrying both
            // 91007 and 91008 goes to amount input, not the dashboard, so moving a block changes
            // which action wins. Each block re-reads lastResponse and rebuilds its set instead of
            // reusing messageCodes.
            if (errorCodes.contains(91007)) {
                String string3 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string3, LoginVerifyCodeFragment.ErrorActionType.GO_TO_AMOUNT_INPUT_SCREEN);
                return;
            }
            ApiResponse apiResponse3 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes2 = apiResponse3 == null ? null : apiResponse3.getErrorCodes();
            if (errorCodes2 == null) {
                errorCodes2 = SetsKt.emptySet();
            }
            // 91008 is the first code that sends the user to the dashboard; it takes precedence
            // over every amount-input code checked after it.
            if (errorCodes2.contains(91008)) {
                String string4 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string4, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse4 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes3 = apiResponse4 == null ? null : apiResponse4.getErrorCodes();
            if (errorCodes3 == null) {
                errorCodes3 = SetsKt.emptySet();
            }
            // 91105 returns to amount input with the message unformatted.
            if (errorCodes3.contains(91105)) {
                String string5 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string5, LoginVerifyCodeFragment.ErrorActionType.GO_TO_AMOUNT_INPUT_SCREEN);
                return;
            }
            ApiResponse apiResponse5 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes4 = apiResponse5 == null ? null : apiResponse5.getErrorCodes();
            if (errorCodes4 == null) {
                errorCodes4 = SetsKt.emptySet();
            }
            if (errorCodes4.contains(91104)) {
                AchTransferLimits limits = loginVerifyCodeFragment.achTransferLimits;
                // The minimum amount from achTransferLimits is formatted without cents and becomes
                // the single format argument. If no limits are held, null is what reaches the
                // formatter.
                String string6 = loginVerifyCodeFragment.getString(errorMessageResource, new Object[]{AmountFormatter.INSTANCE.formatWithoutCents(limits == null ? null : limits.minAmount)});
                loginVerifyCodeFragment.showErrorDialog(string6, LoginVerifyCodeFragment.ErrorActionType.GO_TO_AMOUNT_INPUT_SCREEN);
                return;
            }
            ApiResponse apiResponse6 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes5 = apiResponse6 == null ? null : apiResponse6.getErrorCodes();
            if (errorCodes5 == null) {
                errorCodes5 = SetsKt.emptySet();
            }
            if (errorCodes5.contains(91013)) {
                AchTransferLimits limits = loginVerifyCodeFragment.achTransferLimits;
                // This follows the same pattern as 91104, but fills the message with the remaining
                // amount instead of the minimum.
                String string7 = loginVerifyCodeFragment.getString(errorMessageResource, new Object[]{AmountFormatter.INSTANCE.formatWithoutCents(limits == null ? null : limits.remainingAmount)});
                loginVerifyCodeFragment.showErrorDialog(string7, LoginVerifyCodeFragment.ErrorActionType.GO_TO_AMOUNT_INPUT_SCREEN);
                return;
            }
            ApiResponse apiResponse7 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes6 = apiResponse7 == null ? null : apiResponse7.getErrorCodes();
            if (errorCodes6 == null) {
                errorCodes6 = SetsKt.emptySet();
            }
            // Plain dashboard codes like this one give the same dialog as the final fallback, so
            // their position matters only against later codes. With {91015, 91103}, the dashboard
            // wins because 91015 is checked first.
            if (errorCodes6.contains(91015)) {
                String string8 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string8, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse8 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes7 = apiResponse8 == null ? null : apiResponse8.getErrorCodes();
            if (errorCodes7 == null) {
                errorCodes7 = SetsKt.emptySet();
            }
            if (errorCodes7.contains(91016)) {
                String string9 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string9, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse9 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes8 = apiResponse9 == null ? null : apiResponse9.getErrorCodes();
            if (errorCodes8 == null) {
                errorCodes8 = SetsKt.emptySet();
            }
            // 91103 and 91102 return to amount input, but only when none of the earlier codes
            // 91007 through 91016 is present.
            if (errorCodes8.contains(91103)) {
                String string10 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string10, LoginVerifyCodeFragment.ErrorActionType.GO_TO_AMOUNT_INPUT_SCREEN);
                return;
            }
            ApiResponse apiResponse10 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes9 = apiResponse10 == null ? null : apiResponse10.getErrorCodes();
            if (errorCodes9 == null) {
                errorCodes9 = SetsKt.emptySet();
            }
            if (errorCodes9.contains(91102)) {
                String string11 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string11, LoginVerifyCodeFragment.ErrorActionType.GO_TO_AMOUNT_INPUT_SCREEN);
                return;
            }
            ApiResponse apiResponse11 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes10 = apiResponse11 == null ? null : apiResponse11.getErrorCodes();
            if (errorCodes10 == null) {
                errorCodes10 = SetsKt.emptySet();
            }
            // From here on every match sends the user to the dashboard. Only the format arguments
            // differ between these blocks.
            if (errorCodes10.contains(91023)) {
                String string12 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string12, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse12 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes11 = apiResponse12 == null ? null : apiResponse12.getErrorCodes();
            if (errorCodes11 == null) {
                errorCodes11 = SetsKt.emptySet();
            }
            if (errorCodes11.contains(91024)) {
                BankAccount account = loginVerifyCodeFragment.bankAccount;
                BankAccount account2 = loginVerifyCodeFragment.bankAccount;
                // The institution name is passed twice, filling two format arguments with the same
                // value. A missing bank account passes null for both.
                String string13 = loginVerifyCodeFragment.getString(errorMessageResource, new Object[]{account == null ? null : account.getInstitutionname(), account2 == null ? null : account2.getInstitutionname()});
                loginVerifyCodeFragment.showErrorDialog(string13, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse13 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes12 = apiResponse13 == null ? null : apiResponse13.getErrorCodes();
            if (errorCodes12 == null) {
                errorCodes12 = SetsKt.emptySet();
            }
            if (errorCodes12.contains(91025)) {
                BankAccount account = loginVerifyCodeFragment.bankAccount;
                // 91025 and 91026 fill a single format argument with the institution name, or null
                // when no bank account is held.
                String string14 = loginVerifyCodeFragment.getString(errorMessageResource, new Object[]{account == null ? null : account.getInstitutionname()});
                loginVerifyCodeFragment.showErrorDialog(string14, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse14 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes13 = apiResponse14 == null ? null : apiResponse14.getErrorCodes();
            if (errorCodes13 == null) {
                errorCodes13 = SetsKt.emptySet();
            }
            if (errorCodes13.contains(91026)) {
                BankAccount account = loginVerifyCodeFragment.bankAccount;
                String string15 = loginVerifyCodeFragment.getString(errorMessageResource, new Object[]{account == null ? null : account.getInstitutionname()});
                loginVerifyCodeFragment.showErrorDialog(string15, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse15 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes14 = apiResponse15 == null ? null : apiResponse15.getErrorCodes();
            if (errorCodes14 == null) {
                errorCodes14 = SetsKt.emptySet();
            }
            // 91027, 91028, 91034, 91032, 91035, 91045 and 500560 all show the unformatted message
            // with the dashboard action, the same outcome as the fallback.
            if (errorCodes14.contains(91027)) {
                String string16 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string16, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse16 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes15 = apiResponse16 == null ? null : apiResponse16.getErrorCodes();
            if (errorCodes15 == null) {
                errorCodes15 = SetsKt.emptySet();
            }
            if (errorCodes15.contains(91028)) {
                String string17 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string17, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse17 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes16 = apiResponse17 == null ? null : apiResponse17.getErrorCodes();
            if (errorCodes16 == null) {
                errorCodes16 = SetsKt.emptySet();
            }
            if (errorCodes16.contains(91034)) {
                String string18 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string18, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            // 91032 is checked after 91034 and before 91035. Like its neighbours, it shows the
            // unformatted message and sends the user to the dashboard.
            ApiResponse apiResponse91032 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes91032 = apiResponse91032 == null ? null : apiResponse91032.getErrorCodes();
            if (errorCodes91032 == null) {
                errorCodes91032 = SetsKt.emptySet();
            }
            if (errorCodes91032.contains(91032)) {
                String string91032 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string91032, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse18 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes17 = apiResponse18 == null ? null : apiResponse18.getErrorCodes();
            if (errorCodes17 == null) {
                errorCodes17 = SetsKt.emptySet();
            }
            if (errorCodes17.contains(91035)) {
                String string19 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string19, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse19 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes18 = apiResponse19 == null ? null : apiResponse19.getErrorCodes();
            if (errorCodes18 == null) {
                errorCodes18 = SetsKt.emptySet();
            }
            if (errorCodes18.contains(91045)) {
                String string20 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string20, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            ApiResponse apiResponse20 = loginVerifyCodeFragment.getViewModel().lastResponse;
            Set<Integer> errorCodes19 = apiResponse20 == null ? null : apiResponse20.getErrorCodes();
            if (errorCodes19 == null) {
                errorCodes19 = SetsKt.emptySet();
            }
            // 500560 is the last listed code and behaves exactly like the fallback that follows
            // it.
            if (errorCodes19.contains(500560)) {
                String string21 = loginVerifyCodeFragment.getString(errorMessageResource);
                loginVerifyCodeFragment.showErrorDialog(string21, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
                return;
            }
            // This fallback covers any failure with no listed code, including a failure with no
            // response at all. It uses the resolved resource with no format arguments and the
            // dashboard action.
            String string22 = loginVerifyCodeFragment.getString(errorMessageResource);
            loginVerifyCodeFragment.showErrorDialog(string22, LoginVerifyCodeFragment.ErrorActionType.GO_TO_DASHBOARD);
        }
    }
}
