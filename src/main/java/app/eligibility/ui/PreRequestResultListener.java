/*
 * Handles fragment results delivered to EligibilityPreRequestFragment, and ignores every key
 * except request_key_for_pre_request. For that key it shows a loading dialog. If the bundle's
 * intent_key_pre_request_flow is 1, it waits on the view model's loading flag through
 * PreRequestEligibilityObserver; otherwise it caches eligibility for the fragment's library
 * feature and navigates on at once.
 */
package app.eligibility.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.domains.base.UILoadingViewModel;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.eligibility.EligibilityPreRequestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PreRequestResultListener implements FragmentResultListener {
    public final EligibilityPreRequestFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        EligibilityPreRequestFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (Intrinsics.areEqual("request_key_for_pre_request", requestKey)) {
            fragment.showProgressDialog(R.string.loading, false, 0, null, null);
            // A missing key reads as 0, so only an explicit 1 takes the observing path, and any
            // other value, such as 0 or 2, goes straight to caching and navigation.
            if (1 == bundle.getInt("intent_key_pre_request_flow", 0)) {
                UILoadingViewModel loadingViewModel = fragment.featureEligibilityViewModel;
                if (loadingViewModel != null) {
                    // The observer is tied to the view's lifecycle owner, and each matching result
                    // registers another new observer.
                    loadingViewModel.getLoading().observe(fragment.getViewLifecycleOwner(), new PreRequestEligibilityObserver(fragment));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                    throw null;
                }
            }

            // A missing view model throws UninitializedPropertyAccessException here, after the
            // loading dialog is already showing.
            FeatureManagementDomain.FeatureEligibilityViewModel eligibilityViewModel = fragment.featureEligibilityViewModel;
            if (eligibilityViewModel != null) {
                eligibilityViewModel.cacheEligibility(fragment.libraryFeatureName);
                fragment.navigateForAction();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                throw null;
            }
        }

    }

    public PreRequestResultListener(EligibilityPreRequestFragment eligibilityPreRequestFragment) {
        this.fragment = eligibilityPreRequestFragment;

    }
}
