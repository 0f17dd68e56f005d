/*
 * Forwards each Boolean emitted by an observed LiveData to the dashboard view model's loading
 * state, so the view model follows loading changes from its source.
 */
package app.rewards.listeners;

import com.aldania.core.features.rewards.RewardsDashboardViewModel;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardBooleanObserver implements Observer {

    public final RewardsDashboardViewModel viewModel;

    public DashboardBooleanObserver(RewardsDashboardViewModel rewardsDashboardViewModel) {
        this.viewModel = rewardsDashboardViewModel;
    }

    @Override
    public final void onChanged(Object any) {
        RewardsDashboardViewModel this$0 = this.viewModel;
        Boolean it = (Boolean) any;
        // A null value throws here, so setLoadingState only ever receives true or false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.setLoadingState(it.booleanValue());
    }
}
