/*
 * Stores the reward sections of each summary response on the dashboard view model, then
 * republishes the whole response through mutableSummary.
 */
package app.rewards.listeners;

import com.aldania.core.features.rewards.RewardsDashboardViewModel;
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse;

import java.util.List;

import androidx.lifecycle.Observer;

public final class DashboardSummaryObserver implements Observer {

    public final RewardsDashboardViewModel viewModel;

    public DashboardSummaryObserver(RewardsDashboardViewModel rewardsDashboardViewModel) {
        this.viewModel = rewardsDashboardViewModel;
    }

    @Override
    public final void onChanged(Object any) {
        RewardsDashboardViewModel this$0 = this.viewModel;
        RewardsSummaryResponse rewardsSummaryResponse = (RewardsSummaryResponse) any;
        // During a forced refresh, a null or empty section list is ignored and the sections from
        // the previous load stay. Otherwise the new list replaces them, even if it is null or
        // empty.
        if (this$0.forceRefresh) {
            List<RewardsSummaryResponse.RewardSection> sections = rewardsSummaryResponse.getSections();
            if (!(sections == null || sections.isEmpty())) {
                this$0.rewardSections = rewardsSummaryResponse.getSections();
            }
        } else {
            this$0.rewardSections = rewardsSummaryResponse.getSections();
        }
        // The response is posted in every case, including when its sections were skipped.
        this$0.mutableSummary.postValue(rewardsSummaryResponse);
    }
}
