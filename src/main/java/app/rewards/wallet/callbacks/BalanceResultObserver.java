/*
 * Copies each balance-update ApiResponse, unchanged and including null, into the view model's
 * mutableUpdateBalanceResult.
 */
package app.rewards.wallet.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;

import network.gateway.ApiResponse;

public final class BalanceResultObserver implements Observer {

    public final RewardsWalletViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        RewardsWalletViewModel this$0 = this.viewModel;
        ApiResponse it = (ApiResponse) obj;
        // postValue hands the value to the main thread, so this can be called from any thread.
        this$0.mutableUpdateBalanceResult.postValue(it);
    }

    public BalanceResultObserver(RewardsWalletViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
