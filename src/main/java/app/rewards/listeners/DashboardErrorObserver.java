/*
 * Turns each network error from an observed LiveData into one of two dashboard error kinds and
 * posts it to the view model's mutableErrors LiveData, where that LiveData's observers pick it up.
 */
package app.rewards.listeners;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.rewards.RewardsDashboardViewModel;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardErrorObserver implements Observer {

    public final RewardsDashboardViewModel viewModel;

    public DashboardErrorObserver(RewardsDashboardViewModel rewardsDashboardViewModel) {
        this.viewModel = rewardsDashboardViewModel;
    }

    @Override
    public final void onChanged(Object any) {
        RewardsDashboardViewModel this$0 = this.viewModel;
        GDNetworkError networkError = (GDNetworkError) any;
        androidx.lifecycle.MutableLiveData observableValue = this$0.mutableErrors;
        Intrinsics.checkNotNullExpressionValue(networkError, "it");
        // Only the first error code decides. Codes 400, 401 and 500 become
        // GET_REWARDS_NETWORK_ERROR, and any other code, such as 404, becomes
        // GET_REWARDS_GENERIC_ERROR. postValue delivers the value on the main thread, so this
        // works from any thread.
        int firstError = networkError.firstError();
        observableValue.postValue((firstError == 400 || firstError == 401 || firstError == 500) ? RewardsDashboardViewModel.RewardsModelErrors.GET_REWARDS_NETWORK_ERROR : RewardsDashboardViewModel.RewardsModelErrors.GET_REWARDS_GENERIC_ERROR);
    }
}
