package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.features.rewards.RewardsDashboardViewModel;

/**
 * Merchants tab: pairs MERCHANTS mode with search type MERCHANT and page modeFive.
 */
public final class MerchantsSearchClickListener implements View.OnClickListener {
    public final RewardsDashboardFragment fragment;

    public MerchantsSearchClickListener(RewardsDashboardFragment rewardsDashboardFragment) {
        this.fragment = rewardsDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsDashboardFragment this$0 = this.fragment;
        this$0.searchViewMode = RewardsDashboardViewModel.SearchViewMode.MERCHANTS;
        this$0.updateSearchButtons(RewardsDashboardViewModel.SearchKey.SearchType.MERCHANT);
        this$0.currentPageLive.set(this$0.modeFive);
        // Called last so it runs after mode, buttons and page are all set.
        this$0.updateSearchVisibility();
    }
}
