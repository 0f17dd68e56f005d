/*
 * Handles the one-shot result of linking an account. The observed ConsumableValue wraps a
 * ResultStatus, and a null from consume() leaves everything untouched, including the progress
 * dialog. On success, the "intent_ach_pull_out_pop_flow" argument decides where to navigate; on
 * failure, the fragment pops back past the landing screen and shows an ineligible, generic-error
 * or unavailable page. The reference id is used only to find the matching account in the
 * AchFlowViewModel's externalLinkedAccounts, and only pop flow 3 uses that account.
 */
package app.melvonex.webview.observers;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.ach.fragment.AchCommonSuccessFragment;
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel;
import com.aldania.core.features.ach.webview.MelvoNexWebViewFragment;
import com.aldania.networkcorelib.connections.melvonex.data.AchExternalLinkedAccountsResponse;
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount;
import app.money.ConsumableValue;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

import java.util.ArrayList;

public final class LinkResultObserver implements Observer {
    public final AchCommonSuccessFragment fragment;
    public final MelvoNexWebViewFragment webViewFragment;
    public final String bankAccountReferenceId;

    /**
     * str is the reference id of the account just linked; when it is null or blank, the account
     * lookup is skipped.
     */
    public LinkResultObserver(AchCommonSuccessFragment fragment, MelvoNexWebViewFragment melvoNexWebViewFragment, String str) {
        this.fragment = fragment;
        this.webViewFragment = melvoNexWebViewFragment;
        this.bankAccountReferenceId = str;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean referenceIdBlank;
        ArrayList<BankAccount> matchingAccounts;
        Iterable<BankAccount> bankAccounts;
        BaseDetailFragment baseDetailFragment = this.fragment;
        MelvoNexWebViewFragment melvoNexWebViewFragment = this.webViewFragment;
        String str = this.bankAccountReferenceId;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        ResultStatus resultStatus = (ResultStatus) consumableValue.consume();
        if (resultStatus != null) {
            // The progress dialog is dismissed before any navigation, on both success and failure.
            baseDetailFragment.dismissProgressDialog();
            if (resultStatus == ResultStatus.Success) {
                Bundle arguments = melvoNexWebViewFragment.getArguments();
                // Missing arguments or a missing key both give pop flow 0, which takes the default
                // branch below.
                int popFlow = arguments == null ? 0 : arguments.getInt("intent_ach_pull_out_pop_flow", 0);
                // account stays null when referenceIdBlank is set, there is no account list or no
                // account matches.
                // Only pop flow 3 uses it.
                BankAccount account = null;
                if (str == null || kotlin.text.StringsKt.isBlank(str)) {
                    referenceIdBlank = true;
                } else {
                    referenceIdBlank = false;
                }
                // look up the linked account only when a reference id was given
                if (!referenceIdBlank && !kotlin.text.StringsKt.isBlank(str)) {
                    // The lookup needs achFlowViewModel to be set; if it is unset, this throws
                    // instead of leaving account null.
                    AchFlowViewModel achFlowViewModel = melvoNexWebViewFragment.achFlowViewModel;
                    if (achFlowViewModel != null) {
                        AchExternalLinkedAccountsResponse achExternalLinkedAccountsResponse = achFlowViewModel.externalLinkedAccounts;
                        if (achExternalLinkedAccountsResponse == null) {
                            bankAccounts = null;
                        } else {
                            bankAccounts = achExternalLinkedAccountsResponse.getBankaccounts();
                        }
                        if (bankAccounts == null) {
                            matchingAccounts = null;
                        } else {
                            matchingAccounts = new ArrayList<>();
                            // Reference ids are compared with null-safe equality, so an account
                            // with a null id never matches a non-blank str. When several accounts
                            // match, the first in list order is used.
                            for (BankAccount next : bankAccounts) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(next.getBankaccountreferenceid(), str)) {
                                    matchingAccounts.add(next);
                                }
                            }
                        }
                        if (matchingAccounts != null && !matchingAccounts.isEmpty()) {
                            account = (BankAccount) kotlin.collections.CollectionsKt.first(matchingAccounts);
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("achViewModel");
                        throw null;
                    }
                }
                // Pop flow 0 refreshes, pops up to and including ach_Landing_fragment, then opens
                // ach_make_transfer_fragment. Flow 1 refreshes and pops including the landing
                // fragment. Flow 2 refreshes and pops including ach_select_card_fragment. Flow 3
                // calls navigateToReLogin with the found account, which may be null. Any other
                // value does nothing beyond dismissing the dialog.
                if (popFlow != 0) {
                    if (popFlow != 1) {
                        if (popFlow == 2) {
                            // The refresh flag is set under "request_key_ach_pull_refresh_account"
                            // before popping, so the listener for that key receives true once its
                            // screen is started again.
                            androidx.fragment.app.FragmentKt.setFragmentResult(melvoNexWebViewFragment, "request_key_ach_pull_refresh_account", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("intent_ach_pull_refresh_account_result", Boolean.TRUE)));
                            NavHostFragment.findNavController(melvoNexWebViewFragment).popBackStack(R.id.ach_select_card_fragment, true);
                        } else if (popFlow == 3) {
                            melvoNexWebViewFragment.navigateToReLogin(melvoNexWebViewFragment, account);
                        }
                    } else {
                        androidx.fragment.app.FragmentKt.setFragmentResult(melvoNexWebViewFragment, "request_key_ach_pull_refresh_account", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("intent_ach_pull_refresh_account_result", Boolean.TRUE)));
                        NavHostFragment.findNavController(melvoNexWebViewFragment).popBackStack(R.id.ach_Landing_fragment, true);
                    }
                } else {
                    androidx.fragment.app.FragmentKt.setFragmentResult(melvoNexWebViewFragment, "request_key_ach_pull_refresh_account", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("intent_ach_pull_refresh_account_result", Boolean.TRUE)));
                    NavHostFragment.findNavController(melvoNexWebViewFragment).popBackStack(R.id.ach_Landing_fragment, true);
                    // The transfer screen is opened only after the pop, so it sits on top of
                    // whatever was below the landing fragment.
                    NavHostFragment.findNavController(melvoNexWebViewFragment).navigate(R.id.ach_make_transfer_fragment, (Bundle) null);
                }
            } else {
                // On failure the stack is popped past ach_Landing_fragment first, then exactly one
                // follow-up is chosen, checked in the order below.
                NavHostFragment.findNavController(melvoNexWebViewFragment).popBackStack(R.id.ach_Landing_fragment, true);
                AchFlowViewModel achFlowViewModel2 = melvoNexWebViewFragment.achFlowViewModel;
                if (achFlowViewModel2 != null) {
                    // The ineligible flag takes precedence over the eligibility response code.
                    if (achFlowViewModel2.ineligible) {
                        NavController navController = NavHostFragment.findNavController(melvoNexWebViewFragment);
                        Resources resources = melvoNexWebViewFragment.getResources();
                        achFlowViewModel2.showAccountLockedPage(navController, resources);
                        return;
                    }
                    ApiResponse apiResponse = achFlowViewModel2.eligibilityResponse;
                    // Only this exact eligibility http code switches to the generic error dialog;
                    // a null response falls through to the unavailable page.
                    if (apiResponse != null && 99999999 == apiResponse.getHttpCode()) {
                        String string = melvoNexWebViewFragment.getString(R.string.generic_error_msg);
                        melvoNexWebViewFragment.displayError(string, null, null, null, null, null, null, null);
                        return;
                    }
                    // The view model is read from the fragment again here, and both reads must
                    // find it set, or an uninitialized-property exception for "achViewModel" is
                    // thrown.
                    AchFlowViewModel achFlowViewModel3 = melvoNexWebViewFragment.achFlowViewModel;
                    if (achFlowViewModel3 != null) {
                        NavController navController = NavHostFragment.findNavController(melvoNexWebViewFragment);
                        Resources resources2 = melvoNexWebViewFragment.getResources();
                        achFlowViewModel3.showUnavailablePage(navController, resources2);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("achViewModel");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("achViewModel");
                throw null;
            }
        }
    }
}
