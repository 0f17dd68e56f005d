package app.rewards.listeners;

import com.aldania.core.databinding.FragmentRewardsDashboardBinding;
import com.aldania.core.features.rewards.RewardsDashboardFragment;

/**
 * Only a false value acts, stopping the refresh spinner. A true value returns before the binding
 * is read, so this observer never starts the refresh animation.
 */
public final class DashboardRefreshingObserver implements c.t.y {
    public final RewardsDashboardFragment fragment;

    public DashboardRefreshingObserver(RewardsDashboardFragment rewardsDashboardFragment) {
        this.fragment = rewardsDashboardFragment;
    }

    @Override // c.t.y
    public final void a(Object o) {
        RewardsDashboardFragment this$0 = this.fragment;
        Boolean bool = (Boolean) o;
        int defaultValue = RewardsDashboardFragment.DEFAULT_VALUE;
        i.b0.c.l_2.f(this$0, "this$0");
        if (bool.booleanValue()) {
            return;
        }
        FragmentRewardsDashboardBinding fragmentRewardsDashboardBinding = this$0.rewardsDashboardBinding;
        if (fragmentRewardsDashboardBinding != null) {
            fragmentRewardsDashboardBinding.refreshLayout.setRefreshing(false);
        } else {
            i.b0.c.l_2.m("fragmentRewardsDashboardBinding");
            throw null;
        }
    }
}
