package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsDashboardViewModel;

public final class DashboardBooleanObserver2 implements Observer {
    public final RewardsDashboardViewModel viewModel;

    public DashboardBooleanObserver2(RewardsDashboardViewModel rewardsDashboardViewModel) {
        this.viewModel = rewardsDashboardViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsDashboardViewModel viewModel = this.viewModel;
        // The cast expects Boolean emissions only. A null value throws when it is unboxed for
        // setLoadingState.
        Boolean value = (Boolean) obj;
        viewModel.setLoadingState(value);
    }
}
