/*
 * Handles the one-shot result of an eligibility request from the select-card screen. The progress
 * dialog is dismissed first; on success it navigates to the add-account flow through an
 * eligibility-aware helper, marking the arguments as a pre-request flow. On any other status it
 * consults the fragment's ACH flow view model. An ineligible user sees the account-locked page,
 * and an eligibility response with HTTP code 99999999 gets a generic error dialog. Anything else
 * gets the unavailable page.
 */
package ach.select.card.observers;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.money.ConsumableValue;
import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.ach.fragment.AchSelectCardFragment;
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel;
import kotlin.jvm.internal.Intrinsics;
import network.gateway.ApiResponse;
import network.gateway.ResultStatus;

public final class AchSelectCardNavigationObserver implements Observer<Object> {
    public final AchSelectCardFragment fragment;

    public AchSelectCardNavigationObserver(AchSelectCardFragment achSelectCardFragment) {
        this.fragment = achSelectCardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AchSelectCardFragment fragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // A null consumed status skips everything, including dismissing the progress dialog.
        ResultStatus resultStatus = (ResultStatus) consumableValue.consume();
        if (resultStatus != null) {
            fragment.dismissProgressDialog();
            // i is reused as a flag: here 1 means success, and further down 1 means the HTTP code
            // matched.
            int i = resultStatus == ResultStatus.Success ? 1 : 0;
            if (i != 0) {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    // A fresh bundle is used when the fragment has no arguments; otherwise the
                    // fragment's own arguments bundle is modified in place before being passed on.
                    arguments = new Bundle();
                }
                arguments.putInt("intent_key_pre_request_flow", 1);
                NavController navController = NavHostFragment.findNavController(fragment);
                NavController navController2 = NavHostFragment.findNavController(fragment);
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                GDExtensionUtilsKt.navigateWithEligibility(navController, navController2, R.id.action_ach_select_card_fragment_start_add_account, childFragmentManager, arguments);
                return;
            }
            AchFlowViewModel achFlowViewModel = fragment.achFlowViewModel;
            if (achFlowViewModel != null) {
                // Ineligibility is checked before the HTTP code, so an ineligible user sees the
                // locked page even when the response code matches.
                if (achFlowViewModel.ineligible) {
                    NavController navController3 = NavHostFragment.findNavController(fragment);
                    Resources resources = fragment.getResources();
                    achFlowViewModel.showAccountLockedPage(navController3, resources);
                    return;
                }
                ApiResponse eligibilityResponse = achFlowViewModel.eligibilityResponse;
                // A null eligibility response counts as no match and leads to the unavailable
                // page.
                if (eligibilityResponse != null && 99999999 == eligibilityResponse.getHttpCode()) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    String string = fragment.getString(R.string.common_error_title);
                    String string2 = fragment.getString(R.string.generic_error_msg);
                    fragment.displayError(string, null, string2, null, null, null, null, null);
                } else {
                    AchFlowViewModel achFlowViewModel2 = fragment.achFlowViewModel;
                    if (achFlowViewModel2 != null) {
                        NavController navController4 = NavHostFragment.findNavController(fragment);
                        Resources resources2 = fragment.getResources();
                        achFlowViewModel2.showUnavailablePage(navController4, resources2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("achFlowViewModel");
                    throw null;
                }
            } else {
                // A null view model raises Kotlin's uninitialized-property exception naming
                // achFlowViewModel, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("achFlowViewModel");
                throw null;
            }
        }
    }
}
