/*
 * Passes each archive-card ApiResponse, unchanged and including null, into the view model's
 * mutableArchiveCardResult with postValue.
 */
package app.rewards.wallet.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;

import network.gateway.ApiResponse;

public final class ResponseRelayObserver implements Observer {

    public final RewardsWalletViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        RewardsWalletViewModel this$0 = this.viewModel;
        ApiResponse it = (ApiResponse) obj;
        // postValue delivers on the main thread, so the source may emit from any thread.
        this$0.mutableArchiveCardResult.postValue(it);
    }

    public ResponseRelayObserver(RewardsWalletViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
