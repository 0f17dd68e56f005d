/*
 * Watches the eligibility view model's loading flag and finishes the prerequisite step once it
 * reads false. It caches the current eligibility response and reads the fragment's prerequisite
 * list. If that list is empty, it caches eligibility for the fragment's library feature and
 * navigates on. Any non-null list, empty or not, is then passed to the adapter and the progress
 * dialog is dismissed. PreRequestResultListener attaches this observer after it shows a loading
 * dialog.
 */
package app.eligibility.ui;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.features.eligibility.EligibilityPreRequestAdapter;
import com.aldania.core.features.eligibility.EligibilityPreRequestFragment;
import com.aldania.networkcorelib.connections.featuremanagement.data.Prerequisites;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PreRequestEligibilityObserver implements Observer {
    public final EligibilityPreRequestFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        EligibilityPreRequestFragment fragment = this.fragment;
        // The Boolean is unboxed in the check below, so a null value throws a
        // NullPointerException, and a true value does nothing, leaving the dialog up.
        Boolean resultStatus = (Boolean) obj;

        // Continue once loading has finished
        if (!resultStatus) {
            FeatureManagementDomain.FeatureEligibilityViewModel eligibilityViewModel = fragment.featureEligibilityViewModel;
            if (eligibilityViewModel != null) {

                // Caches whatever value the eligibility data holds at the moment loading turns
                // false.
                eligibilityViewModel.cacheEligibilityResponse(eligibilityViewModel.getGetEligibility().getData().getValue());
                ArrayList<Prerequisites> preRequests = fragment.getPreRequests();
                // When getPreRequests returns null, nothing is passed to the adapter and only the
                // dialog is dismissed.
                if (preRequests != null) {
                    if (preRequests.size() == 0) {
                        FeatureManagementDomain.FeatureEligibilityViewModel cachingViewModel = fragment.featureEligibilityViewModel;
                        if (cachingViewModel != null) {
                            // Eligibility is cached before navigateForAction, the same order
                            // PreRequestResultListener uses on its direct path.
                            cachingViewModel.cacheEligibility(fragment.libraryFeatureName);
                            fragment.navigateForAction();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                            throw null;
                        }
                    }

                    // A missing adapter throws UninitializedPropertyAccessException before the
                    // dialog is dismissed.
                    EligibilityPreRequestAdapter eligibilityPreRequestAdapter = fragment.adapter;
                    if (eligibilityPreRequestAdapter != null) {
                        eligibilityPreRequestAdapter.submitPreRequests(preRequests);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }

                }

                // The dismissal runs for both a null list and a non-null list, but it is skipped
                // when a missing view model or adapter throws first.
                fragment.dismissProgressDialog();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                throw null;
            }
        }
    }

    public PreRequestEligibilityObserver(EligibilityPreRequestFragment eligibilityPreRequestFragment) {
        this.fragment = eligibilityPreRequestFragment;

    }
}
