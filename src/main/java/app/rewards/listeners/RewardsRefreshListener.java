/*
 * Swipe-to-refresh handler that sets the dashboard view model's search-loading flag and refetches
 * the rewards summary.
 */
package app.rewards.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.features.rewards.RewardsDashboardViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {


    public final RewardsDashboardFragment fragment;

    @Override
    public final void onRefresh() {
        RewardsDashboardFragment fragment = this.fragment;
        RewardsDashboardViewModel viewModel = fragment.viewModel;
        // The view model is late-initialised on the fragment; a refresh before it is set throws
        // UninitializedPropertyAccessException.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewmodel");
            throw null;
        }
        // Mark the refresh and reload the rewards summary
        viewModel.setSearchLoading(true);
        // The endpoint's loaded flag is cleared before the fetch is started with the refresh
        // request, never after it.
        viewModel.getSummaryEndpoint().setLoaded(false);
        viewModel.getSummaryEndpoint().fetch(viewModel.refreshRewardsSummary());
    }

    public RewardsRefreshListener(RewardsDashboardFragment rewardsDashboardFragment) {
        this.fragment = rewardsDashboardFragment;
    }
}
