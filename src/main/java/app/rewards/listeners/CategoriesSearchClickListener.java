/*
 * Switches the rewards dashboard search to categories on click. onClick sets the fragment's
 * searchViewMode to CATEGORIES, passes CATEGORY to updateSearchButtons and sets currentPageLive to
 * modeFour. It calls updateSearchVisibility last, once the mode and page already hold their new
 * values.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.features.rewards.RewardsDashboardViewModel;

public final class CategoriesSearchClickListener implements View.OnClickListener {
    public final RewardsDashboardFragment fragment;

    public CategoriesSearchClickListener(RewardsDashboardFragment rewardsDashboardFragment) {
        this.fragment = rewardsDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsDashboardFragment this$0 = this.fragment;
        this$0.searchViewMode = RewardsDashboardViewModel.SearchViewMode.CATEGORIES;
        this$0.updateSearchButtons(RewardsDashboardViewModel.SearchKey.SearchType.CATEGORY);
        this$0.currentPageLive.set(this$0.modeFour);
        this$0.updateSearchVisibility();
    }
}
