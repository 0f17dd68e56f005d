/*
 * Mirrors a boolean loading signal onto the dashboard fragment's progress dialog: true shows the
 * dialog and false dismisses it.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsDashboardFragment;

public final class DashboardLoadingObserver implements Observer {
    public final RewardsDashboardFragment fragment;

    public DashboardLoadingObserver(RewardsDashboardFragment rewardsDashboardFragment) {
        fragment = rewardsDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsDashboardFragment fragment = this.fragment;
        // The value is unboxed directly, so a null emission throws NullPointerException instead of
        // reaching the dismiss branch.
        if (((Boolean) obj).booleanValue()) {
            fragment.showProgressDialog(0, false, 0, null, null);
        }
        else {
            fragment.dismissProgressDialog();
        }
    }
}
