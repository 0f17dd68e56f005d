/*
 * Stops the dashboard's refresh indicator when the observed Boolean becomes false. A true value is
 * ignored, so this observer only ever turns refreshing off, never on.
 */
package app.rewards.listeners;

import com.aldania.core.databinding.FragmentRewardsDashboardBinding;
import com.aldania.core.features.rewards.RewardsDashboardFragment;

public final class DashboardRefreshingObserver implements androidx.lifecycle.Observer {
    public final RewardsDashboardFragment fragment;

    public DashboardRefreshingObserver(RewardsDashboardFragment rewardsDashboardFragment) {
        this.fragment = rewardsDashboardFragment;
    }

    @Override
    public final void onChanged(Object o) {
        RewardsDashboardFragment this$0 = this.fragment;
        // The value must not be null, because booleanValue unboxes it below.
        Boolean bool = (Boolean) o;
        if (bool.booleanValue()) {
            return;
        }
        // Throws UninitializedPropertyAccessException if the dashboard binding has not been set
        // when a false value arrives.
        FragmentRewardsDashboardBinding fragmentRewardsDashboardBinding = this$0.rewardsDashboardBinding;
        if (fragmentRewardsDashboardBinding != null) {
            fragmentRewardsDashboardBinding.refreshLayout.setRefreshing(false);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsDashboardBinding");
            throw null;
        }
    }
}
