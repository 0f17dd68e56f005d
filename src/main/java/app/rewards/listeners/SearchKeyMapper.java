package app.rewards.listeners;

import com.aldania.core.features.rewards.RewardsDashboardViewModel;

import androidx.arch.core.util.Function;

/**
 * Maps a search key to the dashboard's search result holder.
 */
public final class SearchKeyMapper implements Function {

    public final RewardsDashboardViewModel viewModel;

    public SearchKeyMapper(RewardsDashboardViewModel rewardsDashboardViewModel) {
        this.viewModel = rewardsDashboardViewModel;
    }

    @Override
    public final Object apply(Object searchKey) {
        RewardsDashboardViewModel this$0 = this.viewModel;
        RewardsDashboardViewModel.SearchKey key = (RewardsDashboardViewModel.SearchKey) searchKey;
        // Every key returns the same mutableSearchResult. The search for this key runs in the
        // view model's scope.
        this$0.launchSearch(key);
        return this$0.mutableSearchResult;
    }
}
