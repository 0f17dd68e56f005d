/*
 * Reacts to each transfer result that the confirm page observes and sends the user to a result
 * page. onChanged passes the value to handleResult, which takes the status out with consume() and
 * reads the fragment's view models, bank account and strings. From these it builds an
 * AchCommonSuccessParam and passes it under the key extra_param to the shared common success
 * destination. On failure it first reduces the out and pull limit lists to remaining amounts, then
 * turns the failed response's error codes into an error page through HandleAchErrorMessageAction.
 * The fragment's balanceViewModel and achFlowViewModel must be assigned before a result reaches
 * the paths that read them.
 */
package ach.select.card.observers;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam;
import com.aldania.core.features.ach.fragment.AchConfirmFragment;
import com.aldania.core.features.ach.fragment.HandleAchErrorMessageAction;
import com.aldania.core.features.ach.fragment.AchReLoginAction;
import com.aldania.core.features.ach.fragment.ReLoginPopToNavpagerAction;
import com.aldania.core.features.ach.fragment.PopToNavpagerWithDoneAction;
import com.aldania.core.features.ach.fragment.TransferSuccessNavigationAction;
import com.aldania.core.features.ach.fragment.TransferPopToNavpagerAction;
import com.aldania.core.features.ach.viewmodel.AchConfirmViewModel;
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferResponse;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;
import com.aldania.networkcorelib.connections.melvonex.data.Frequency;
import com.aldania.networkcorelib.connections.melvonex.data.Limit;
import com.aldania.networkcorelib.connections.melvonex.data.Type;

import app.money.ConsumableValue;
import app.core.AmountFormatter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

import java.math.BigDecimal;
import java.util.Set;

public final class AchConfirmResultObserver implements Observer {
    public final AchConfirmFragment confirmFragment;

    public AchConfirmResultObserver(AchConfirmFragment confirmFragment) {
        this.confirmFragment = confirmFragment;
    }

    /**
     * Success leads to one of three pages. Failed maps the first listed error code to an error
     * page. Any other status does nothing.
     */
    @SuppressWarnings("WeakerAccess")
    void handleResult(AchConfirmFragment this$0, ConsumableValue consumableValue) {
        // A null status ends handling, so no page is shown.
        ResultStatus resultStatus = (ResultStatus) consumableValue.consume();
        if (resultStatus != null) {
            if (resultStatus == ResultStatus.Success) {
                ApiResponse apiResponse = this$0.getViewModel().successResponse;
                // The re-login branch is taken only when the success response has HTTP code 200, a
                // public token and no transfer; any other success, such as code 200 with a
                // transfer present, falls through to the balance reload and success page below.
                if (apiResponse != null && 200 == apiResponse.getHttpCode()) {
                    AchTransferResponse achTransferResponse2 = this$0.getViewModel().successResponse;
                    if ((achTransferResponse2 == null ? null : achTransferResponse2.getPublictoken()) != null) {
                        AchTransferResponse achTransferResponse3 = this$0.getViewModel().successResponse;
                        if ((achTransferResponse3 == null ? null : achTransferResponse3.getTransfer()) == null) {
                            AchTransferResponse achTransferResponse4 = this$0.getViewModel().successResponse;
                            // successResponse is read again here, and returning at this point ends
                            // handling without showing a page.
                            if (achTransferResponse4 == null) {
                                return;
                            }
                            // The empty-string fallback means AchReLoginAction always receives a
                            // non-null token.
                            String publicToken = achTransferResponse4.getPublictoken();
                            if (publicToken == null) {
                                publicToken = "";
                            }
                            boolean isMigration = achTransferResponse4.getMigration();
                            String string = this$0.getString(R.string.ach_out_pull_reLogin_title);
                            String string2 = this$0.getString(R.string.ach_out_pull_reLogin_content);
                            // A migration response replaces the default re-login title and content
                            // with relink texts. The title is formatted with the bank's
                            // institution name and last four account digits, and either value is
                            // passed as null when bankAccount is null.
                            if (isMigration) {
                                Object[] strArr = new Object[2];
                                BankAccount bankAccount = this$0.bankAccount;
                                strArr[0] = bankAccount == null ? null : bankAccount.getInstitutionname();
                                BankAccount bankAccount2 = this$0.bankAccount;
                                strArr[1] = bankAccount2 == null ? null : bankAccount2.getLast4bankaccountnumber();
                                string = this$0.getString(R.string.ach_transfer_relink_bank_account, strArr);
                                string2 = this$0.getString(R.string.ach_transfer_relink_description);
                            }
                            String string3 = this$0.getString(R.string.ach_out_pull_reLogin_sign_in);
                            String string4 = this$0.getString(R.string.cancel);
                            // The primary button runs AchReLoginAction with the token and
                            // migration flag; the secondary button, labelled cancel, uses
                            // ReLoginPopToNavpagerAction.
                            AchCommonSuccessParam achCommonSuccessParam = new AchCommonSuccessParam(R.drawable.ic_flex_modal_error, string, string2, string3, new AchReLoginAction(this$0, publicToken, isMigration), null, string4, ReLoginPopToNavpagerAction.INSTANCE);
                            NavController findNavController = NavHostFragment.findNavController(this$0);
                            findNavController.navigate(R.id.ach_common_success_fragment, BundleKt.bundleOf(new Pair("extra_param", achCommonSuccessParam)), null);
                            return;
                        }
                    }
                }
                // Reading balanceViewModel before it is assigned throws instead of returning null.
                // The balance reload with true starts before any success page is shown.
                BalanceViewModel balanceViewModel = this$0.balanceViewModel;
                if (balanceViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("balanceViewModel");
                    throw null;
                }
                balanceViewModel.loadBalanceInfo(true);
                AchFlowViewModel achFlowViewModel = this$0.achFlowViewModel;
                if (achFlowViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("achFlowViewModel");
                    throw null;
                }
                // The argument is the inverse of isPullOut. When it reports an empty initial pull
                // limit, a single-button page with a done action is shown and handling stops;
                // otherwise the two-button page below is built.
                if (achFlowViewModel.hasEmptyInitPullLimit(!this$0.isPullOut)) {
                    String string5 = this$0.getString(R.string.ach_out_pull_submit_title);
                    String string6 = this$0.getString(R.string.ach_out_pull_submit_subtitle);
                    String string7 = this$0.getString(R.string.done);
                    AchCommonSuccessParam achCommonSuccessParam2 = new AchCommonSuccessParam(R.drawable.ic_flex_modal_circle_checkmark, string5, string6, string7, new PopToNavpagerWithDoneAction(this$0), null, null, null);
                    NavController findNavController2 = NavHostFragment.findNavController(this$0);
                    findNavController2.navigate(R.id.ach_common_success_fragment, BundleKt.bundleOf(new Pair("extra_param", achCommonSuccessParam2)), null);
                    return;
                }
                // Only the subtitle depends on direction: isPullOut true uses the out subtitle,
                // false the pull subtitle.
                String string8 = this$0.isPullOut ? this$0.getString(R.string.ach_out_submit_subtitle) : this$0.getString(R.string.ach_out_pull_submit_subtitle);
                String string9 = this$0.getString(R.string.ach_out_pull_submit_title);
                String string10 = this$0.getString(R.string.ach_out_pull_make_another);
                String string11 = this$0.getString(R.string.done);
                // The primary button offers another transfer through
                // TransferSuccessNavigationAction; the secondary done button uses
                // TransferPopToNavpagerAction.
                AchCommonSuccessParam achCommonSuccessParam3 = new AchCommonSuccessParam(R.drawable.ic_flex_modal_circle_checkmark, string9, string8, string10, new TransferSuccessNavigationAction(this$0), null, string11, TransferPopToNavpagerAction.INSTANCE);
                NavController findNavController3 = NavHostFragment.findNavController(this$0);
                findNavController3.navigate(R.id.ach_common_success_fragment, BundleKt.bundleOf(new Pair("extra_param", achCommonSuccessParam3)), null);
            } else if (resultStatus == ResultStatus.Failed) {
                // The failed response comes from this fragment's view model, and achFlowViewModel
                // supplies the limit lists that become message arguments.
                AchConfirmViewModel achConfirmViewModel = this$0.getViewModel();
                HandleAchErrorMessageAction showErrorPage = new HandleAchErrorMessageAction(this$0);
                AchFlowViewModel achFlowViewModel2 = this$0.achFlowViewModel;
                if (achFlowViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("achFlowViewModel");
                    throw null;
                }
                // Both amounts start at zero and stay zero when no matching limit is found.
                BigDecimal bigDecimal3 = new BigDecimal(0.0d);
                BigDecimal bigDecimal4 = new BigDecimal(0.0d);
                // Scans every out limit. For ACHOutLimit entries, the PerUse remaining amount goes
                // to the first slot and the Weekly one to the second. If several entries match,
                // the last one wins; for example, Weekly entries with 1500 and then 900 leave 900.
                for (Limit limit : achFlowViewModel2.getOutLimitDays()) {
                    if (limit.getType() == Type.ACHOutLimit && limit.getFrequency() == Frequency.PerUse) {
                        bigDecimal3 = limit.getAmountremaining();
                    }
                    if (limit.getType() == Type.ACHOutLimit && limit.getFrequency() == Frequency.Weekly) {
                        bigDecimal4 = limit.getAmountremaining();
                    }
                }
                // First is the per-use remaining amount, second the weekly remaining amount.
                Pair keyValuePair = new Pair(bigDecimal3, bigDecimal4);
                AchFlowViewModel achFlowViewModel3 = this$0.achFlowViewModel;
                if (achFlowViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("achFlowViewModel");
                    throw null;
                }
                // Pull limits are reduced the same way: first is Daily and second is Monthly, both
                // of type SubSequentMelvoNexType.
                BigDecimal bigDecimal7 = new BigDecimal(0.0d);
                BigDecimal bigDecimal8 = new BigDecimal(0.0d);
                for (Limit limit2 : achFlowViewModel3.getPullLimitDays()) {
                    if (limit2.getType() == Type.SubSequentMelvoNexType && limit2.getFrequency() == Frequency.Daily) {
                        bigDecimal7 = limit2.getAmountremaining();
                    }
                    if (limit2.getType() == Type.SubSequentMelvoNexType && limit2.getFrequency() == Frequency.Monthly) {
                        bigDecimal8 = limit2.getAmountremaining();
                    }
                }
                // First is the daily remaining amount, second the monthly one; this pair feeds
                // most of the amount arguments below.
                Pair keyValuePair2 = new Pair(bigDecimal7, bigDecimal8);
                BankAccount bankAccount = this$0.bankAccount;
                ApiResponse apiResponse2 = achConfirmViewModel.failedResponse;
                // If the failed response or its code set is null, no error page is shown; with a
                // non-null set, exactly one page is shown.
                Set<Integer> errorCodes = apiResponse2 == null ? null : apiResponse2.getErrorCodes();
                if (errorCodes != null) {
                    // Codes are tested in this fixed order, so when several codes are present the
                    // earliest branch wins. For example, a set holding 91010 and 91008 shows the
                    // 91008 message because it is tested first. The second argument is an optional
                    // value for the message, and the third is a string flag passed to showError.
                    if (errorCodes.contains(91007)) {
                        showErrorPage.showError(R.string.ach_amount_is_required_error, null, "2");
                    } else if (errorCodes.contains(91008)) {
                        showErrorPage.showError(R.string.ach_bank_account_reference_id_required_error, null, "1");
                    } else if (errorCodes.contains(91013)) {
                        // Passes the monthly remaining pull amount, formatted by AmountFormatter
                        // from its toString form.
                        showErrorPage.showError(R.string.ach_subsequent_ach_transfer_exceeds_rolling_limit_error, AmountFormatter.INSTANCE.formatCurrency(((BigDecimal) keyValuePair2.getSecond()).toString()), "2");
                    } else if (errorCodes.contains(91015)) {
                        showErrorPage.showError(R.string.ach_five_days_have_not_elapsed_since_initiation_ACH_Transfer_error, null, "1");
                    } else if (errorCodes.contains(91016)) {
                        showErrorPage.showError(R.string.ach_must_wait_for_first_successful_ach_transfer_error, null, "1");
                    } else if (errorCodes.contains(91023)) {
                        showErrorPage.showError(R.string.ach_plaid_experiences_internal_server_error, null, "1");
                    } else if (errorCodes.contains(91024)) {
                        // These three messages take the bank's institution name, or null when no
                        // bank account is set.
                        showErrorPage.showError(R.string.ach_external_bank_has_enabled_type_of_mfa_plaid_cannot_support, bankAccount == null ? null : bankAccount.getInstitutionname(), "1");
                    } else if (errorCodes.contains(91025)) {
                        showErrorPage.showError(R.string.ach_the_external_bank_account_no_longer_exists_plaid_cannot_support_error, bankAccount == null ? null : bankAccount.getInstitutionname(), "1");
                    } else if (errorCodes.contains(91026)) {
                        showErrorPage.showError(R.string.ach_external_bank_account_does_not_exist_in_the_given_bank_error, bankAccount == null ? null : bankAccount.getInstitutionname(), "1");
                    } else if (errorCodes.contains(91027)) {
                        showErrorPage.showError(R.string.ach_external_bank_is_not_responding_error, null, "1");
                    } else if (errorCodes.contains(91028)) {
                        showErrorPage.showError(R.string.ach_failed_to_get_external_bank_detail_error, null, "1");
                    } else if (errorCodes.contains(91034)) {
                        showErrorPage.showError(R.string.ach_account_is_closed_error, null, "1");
                    } else if (errorCodes.contains(91032)) {
                        showErrorPage.showError(R.string.ach_account_is_locked_error, null, "1");
                    } else if (errorCodes.contains(91035)) {
                        showErrorPage.showError(R.string.ach_account_is_restricted_error, null, "1");
                    } else if (errorCodes.contains(91045)) {
                        showErrorPage.showError(R.string.ach_account_locked_curable, null, "1");
                    } else if (errorCodes.contains(91101)) {
                        showErrorPage.showError(R.string.ach_out_insufficient_funds_content, null, "2");
                    } else if (errorCodes.contains(91102)) {
                        // This is the only message that uses the out limits; it passes the weekly
                        // remaining out amount.
                        showErrorPage.showError(R.string.ach_transfer_exceeds_rolling_ach_pull_specific_limit_error, AmountFormatter.INSTANCE.formatCurrency(((BigDecimal) keyValuePair.getSecond()).toString()), "2");
                    } else if (errorCodes.contains(91103)) {
                        showErrorPage.showError(R.string.ach_transfer_exceeds_daily_ach_pull_limit_error, null, "2");
                    } else if (errorCodes.contains(91104)) {
                        // This branch uses the generic message string but still passes the daily
                        // remaining pull amount.
                        showErrorPage.showError(R.string.generic_error_msg, AmountFormatter.INSTANCE.formatCurrency(((BigDecimal) keyValuePair2.getFirst()).toString()), "2");
                    } else if (errorCodes.contains(91105)) {
                        showErrorPage.showError(R.string.ach_subsequent_ach_transfer_exceeds_max_limit_error, null, "2");
                    } else if (errorCodes.contains(91009)) {
                        showErrorPage.showError(R.string.ach_initial_transfer_below_min_limit_error, AmountFormatter.INSTANCE.formatCurrency(((BigDecimal) keyValuePair2.getFirst()).toString()), "2");
                    } else if (errorCodes.contains(91010)) {
                        showErrorPage.showError(R.string.ach_initial_transfer_exceeds_max_limit_error, AmountFormatter.INSTANCE.formatCurrency(((BigDecimal) keyValuePair2.getFirst()).toString()), "2");
                    } else if (errorCodes.contains(91011)) {
                        showErrorPage.showError(R.string.ach_subsequent_pull_transfer_exceeds_max_limit_error, AmountFormatter.INSTANCE.formatCurrency(((BigDecimal) keyValuePair2.getFirst()).toString()), "2");
                    } else if (errorCodes.contains(91012)) {
                        showErrorPage.showError(R.string.ach_subsequent_pull_below_min_limit_error, AmountFormatter.INSTANCE.formatCurrency(((BigDecimal) keyValuePair2.getFirst()).toString()), "2");
                    } else if (errorCodes.contains(91014)) {
                        showErrorPage.showError(R.string.ach_insufficient_funds_to_satisfy_transfer_requested_amount_error, null, "2");
                    } else if (errorCodes.contains(91018)) {
                        showErrorPage.showError(R.string.ach_pull_transfer_exceeds_daily_ach_pull_limit_error, AmountFormatter.INSTANCE.formatCurrency(((BigDecimal) keyValuePair2.getFirst()).toString()), "2");
                    } else if (errorCodes.contains(91019)) {
                        showErrorPage.showError(R.string.ach_transfer_plaid_password_changed_error, null, "1");
                    } else if (errorCodes.contains(91044)) {
                        showErrorPage.showError(R.string.ach_account_balance_limit_reached, null, "2");
                    } else {
                        // Any set with none of the listed codes, including an empty set, falls
                        // back to the generic message with flag 1.
                        showErrorPage.showError(R.string.generic_error_msg, null, "1");
                    }
                }
            }
        }
    }

    /**
     * The observed value is cast to ConsumableValue, so a value of another type throws
     * ClassCastException here.
     */
    @Override
    public final void onChanged(Object obj) {
        this.handleResult(this.confirmFragment, (ConsumableValue) obj);
    }
}
