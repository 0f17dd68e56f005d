/*
 * Applies the feature eligibility state to the grid dashboard when the state with ordinal 0
 * arrives. It marks the fragment initialized, may show the first-login dialog, and refreshes the
 * account status. The BooleanRef is shared by reference with whoever built this observer, so the
 * once-only flag lasts across emissions and is visible to that creator.
 */
package app.dashboard.observers;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel;
import com.aldania.core.features.dashboard.GridDashboardFragment;

import app.money.ConsumableValue;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class FeatureEligibilityObserver implements Observer {
    public final GridDashboardFragment fragment;
    public final BooleanRef cureDialogShown;

    public FeatureEligibilityObserver(GridDashboardFragment gridDashboardFragment, BooleanRef booleanRef) {
        this.fragment = gridDashboardFragment;
        this.cureDialogShown = booleanRef;
    }

    @Override
    public final void onChanged(Object obj) {
        GridDashboardFragment fragment = this.fragment;
        BooleanRef cureDialogShown = this.cureDialogShown;
        ConsumableValue value = (ConsumableValue) obj;
        if (value != null) {
            FeatureEligibilityViewModel.FeatureEligibilityState state = (FeatureEligibilityViewModel.FeatureEligibilityState) value.consume();
            if (state != null) {
                // Adding one maps ordinal 0 to case 1. Every other state, a null state and a null
                // wrapper are all ignored.
                switch (state.ordinal() + 1) {
                    case 1:
                        // The flag and setAccountStatus run on every ordinal-0 emission, not only
                        // the first; only the dialog is limited by the shared flag.
                        fragment.initialized = true;
                        // show the cure dialog only once
                        if (!cureDialogShown.element) {
                            cureDialogShown.element = true;
                            fragment.showFirstLoginDialog();
                        }
                        fragment.setAccountStatus();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
