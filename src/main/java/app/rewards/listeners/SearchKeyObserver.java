/*
 * Reacts to search-key changes on the dashboard by setting the fragment's first-load flag, loading
 * state and search text, and then refreshing search visibility. A null key or an ALL key counts as
 * a first load. Only a null key also clears the search state.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.features.rewards.RewardsDashboardViewModel;

public final class SearchKeyObserver implements Observer {
    public final RewardsDashboardFragment fragment;

    public SearchKeyObserver(RewardsDashboardFragment rewardsDashboardFragment) {
        fragment = rewardsDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsDashboardFragment fragment = this.fragment;
        RewardsDashboardViewModel.SearchKey searchKey = (RewardsDashboardViewModel.SearchKey) obj;
        if (searchKey == null || searchKey.getType() == RewardsDashboardViewModel.SearchKey.SearchType.ALL) {
            fragment.isFirstLoad = true;
            fragment.loadingLive.set(Boolean.TRUE);
            if (searchKey == null) {
                fragment.clearSearchState();
            }
        }
        else {
            // Every type other than ALL lands here; category and merchant keys put their key into
            // the matching label and hide the keyboard, and any other type only sets the flags.
            fragment.isFirstLoad = false;
            fragment.loadingLive.set(Boolean.TRUE);
            if (searchKey.getType() == RewardsDashboardViewModel.SearchKey.SearchType.CATEGORY) {
                fragment.searchTextLive.set(fragment.getString(com.aldania.amazon.flex.R.string.rewards_search_key_category, searchKey.getKey()));
                fragment.hideKeyboard();
            }

            if (searchKey.getType() == RewardsDashboardViewModel.SearchKey.SearchType.MERCHANT) {
                fragment.searchTextLive.set(fragment.getString(com.aldania.amazon.flex.R.string.rewards_search_key_merchant, searchKey.getKey()));
                fragment.hideKeyboard();
            }
        }
        // Runs for every emission, after the state above has been set.
        fragment.updateSearchVisibility();
    }
}
