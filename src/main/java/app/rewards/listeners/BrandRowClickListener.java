package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsDashboardSearchResultBrandsAdapter;

import i.b0.c.l_2;

/**
 * Click handler that passes its row's value to the adapter's text-click callback.
 */
public final class BrandRowClickListener implements View.OnClickListener {
    public final RewardsDashboardSearchResultBrandsAdapter adapter;
    public final RewardsDashboardSearchResultBrandsAdapter.Row row;

    @Override
    public final void onClick(View view) {
        RewardsDashboardSearchResultBrandsAdapter adapter = this.adapter;
        RewardsDashboardSearchResultBrandsAdapter.Row item = row;
        l_2.f(adapter, "this$0");
        l_2.f(item, "$item");
        // The callback is read at click time, but the row is fixed when the listener is built.
        // Nothing happens without a callback.
        i.b0.b.l_2 onTextClick = adapter.onTextClick;
        if (onTextClick != null) {
            onTextClick.invoke(item.value);
        }
    }

    public BrandRowClickListener(RewardsDashboardSearchResultBrandsAdapter rewardsDashboardSearchResultBrandsAdapter, RewardsDashboardSearchResultBrandsAdapter.Row row) {
        this.adapter = rewardsDashboardSearchResultBrandsAdapter;
        this.row = row;
    }
}
