/*
 * When a view gains focus, marks the dashboard fragment's isFirstLoad as true and collapses the
 * result header through its resultScrollListener; losing focus does nothing.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsDashboardFragment;
import com.aldania.core.theme.utils.CustomScrollListener;

public final class DashboardFocusChangeListener implements View.OnFocusChangeListener {
    public final RewardsDashboardFragment fragment;

    public DashboardFocusChangeListener(RewardsDashboardFragment rewardsDashboardFragment) {
        this.fragment = rewardsDashboardFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RewardsDashboardFragment this$0 = this.fragment;
        if (hasFocus) {
            // Set before the listener check, so the flag is already true even if the check below
            // throws.
            this$0.isFirstLoad = true;
            // resultScrollListener must be initialized before focus arrives, otherwise an
            // UninitializedPropertyAccessException is thrown.
            CustomScrollListener customScrollListener = this$0.resultScrollListener;
            if (customScrollListener != null) {
                customScrollListener.collapseHeader();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("resultCustomScrollListener");
                throw null;
            }
        }
    }
}
