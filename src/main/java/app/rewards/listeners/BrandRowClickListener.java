/*
 * Click handler for one brand row in the rewards search results: it passes the row's value to the
 * adapter's text-click callback.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsDashboardSearchResultBrandsAdapter;

public final class BrandRowClickListener implements View.OnClickListener {
    public final RewardsDashboardSearchResultBrandsAdapter adapter;
    public final RewardsDashboardSearchResultBrandsAdapter.Row row;

    @Override
    public final void onClick(View view) {
        RewardsDashboardSearchResultBrandsAdapter adapter = this.adapter;
        RewardsDashboardSearchResultBrandsAdapter.Row item = row;
        // The callback is read at click time, not at construction, so a callback set or cleared
        // later is honoured; when it is null the click is ignored.
        kotlin.jvm.functions.Function1 onTextClick = adapter.onTextClick;
        if (onTextClick != null) {
            onTextClick.invoke(item.value);
        }
    }

    public BrandRowClickListener(RewardsDashboardSearchResultBrandsAdapter rewardsDashboardSearchResultBrandsAdapter, RewardsDashboardSearchResultBrandsAdapter.Row row) {
        this.adapter = rewardsDashboardSearchResultBrandsAdapter;
        this.row = row;
    }
}
