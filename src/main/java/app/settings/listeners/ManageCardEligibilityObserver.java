/*
 * Acts on a one-shot feature-eligibility result for the manage-card screen. A SUCCESS state lowers
 * the fragment's pending count, and any other non-null state dismisses the progress dialog.
 */
package app.settings.listeners;

import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.features.settings.ManageCardFragment;

import app.money.ConsumableValue;
import androidx.lifecycle.Observer;

public final class ManageCardEligibilityObserver implements Observer {
    public final ManageCardFragment fragment;

    public ManageCardEligibilityObserver(ManageCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object obj) {
        FeatureManagementDomain.FeatureEligibilityViewModel.FeatureEligibilityState featureEligibilityState;
        ManageCardFragment fragment = this.fragment;
        ConsumableValue consumableValue = (ConsumableValue) obj;
        // A null wrapper, and a null returned by consume(), both leave the screen untouched.
        if (consumableValue == null) {
            featureEligibilityState = null;
        } else {
            Object consume = consumableValue.consume();
            featureEligibilityState = (FeatureManagementDomain.FeatureEligibilityViewModel.FeatureEligibilityState) consume;
        }
        if (featureEligibilityState != null) {
            // Only SUCCESS counts down the pending work. Every other state ends the wait by
            // closing the progress dialog directly.
            if (featureEligibilityState == FeatureManagementDomain.FeatureEligibilityViewModel.FeatureEligibilityState.SUCCESS) {
                fragment.decrementPendingCount();
            } else {
                fragment.dismissProgressDialog();
            }
        }
    }
}
