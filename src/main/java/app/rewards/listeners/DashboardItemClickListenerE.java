/*
 * Click listener that passes a position, fixed when the listener is built, to the adapter's
 * navigateToProductInfo call, so each bound row needs its own instance.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsDashboardAdapter;

public final class DashboardItemClickListenerE implements View.OnClickListener {
    public final RewardsDashboardAdapter adapter;
    /**
     * Captured once and never updated; if the row is rebound to another index, this listener keeps
     * the old one unless it is replaced.
     */
    public final int position;

    public DashboardItemClickListenerE(RewardsDashboardAdapter rewardsDashboardAdapter, int position) {
        this.adapter = rewardsDashboardAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RewardsDashboardAdapter adapter = this.adapter;
        int position = this.position;
        adapter.navigateToProductInfo(position);
    }
}
