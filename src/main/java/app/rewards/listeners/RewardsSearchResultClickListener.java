/*
 * Click handler for a row in the search-result categories list that hands the row's value to the
 * adapter's onTextClick callback.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsDashboardSearchResultCategoriesAdapter;

import kotlin.jvm.functions.Function1;

public final class RewardsSearchResultClickListener implements View.OnClickListener {
    public final RewardsDashboardSearchResultCategoriesAdapter adapter;
    public final RewardsDashboardSearchResultCategoriesAdapter.Row row;

    public RewardsSearchResultClickListener(RewardsDashboardSearchResultCategoriesAdapter rewardsDashboardSearchResultCategoriesAdapter, RewardsDashboardSearchResultCategoriesAdapter.Row row) {
        this.adapter = rewardsDashboardSearchResultCategoriesAdapter;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        RewardsDashboardSearchResultCategoriesAdapter this$0 = this.adapter;
        RewardsDashboardSearchResultCategoriesAdapter.Row item = this.row;
        // The callback is read at click time, not when the listener is created, so a callback set
        // on the adapter later still applies. With no callback, the click does nothing.
        Function1 onTextClick = this$0.onTextClick;
        if (onTextClick != null) {
            onTextClick.invoke(item.value);
        }
    }
}
