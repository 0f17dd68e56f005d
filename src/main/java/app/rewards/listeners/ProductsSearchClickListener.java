/*
 * Switches the dashboard search to products on click. onClick sets searchViewMode to PRODUCTS,
 * calls updateSearchButtons with the ALL search type and sets currentPageLive to modeTwo. It calls
 * updateSearchVisibility last, after the mode and page are in place.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.features.rewards.RewardsDashboardViewModel;

public final class ProductsSearchClickListener implements View.OnClickListener {
    public final RewardsDashboardFragment fragment;

    public ProductsSearchClickListener(RewardsDashboardFragment rewardsDashboardFragment) {
        this.fragment = rewardsDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsDashboardFragment this$0 = this.fragment;
        this$0.searchViewMode = RewardsDashboardViewModel.SearchViewMode.PRODUCTS;
        this$0.updateSearchButtons(RewardsDashboardViewModel.SearchKey.SearchType.ALL);
        this$0.currentPageLive.set(this$0.modeTwo);
        this$0.updateSearchVisibility();
    }
}
