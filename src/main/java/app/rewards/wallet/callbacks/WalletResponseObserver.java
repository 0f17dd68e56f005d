package app.rewards.wallet.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;
import com.aldania.networkcorelib.connections.rewards.data.RewardsWalletResponse;

/**
 * Pushes the giftcards list of each wallet response into the view model's rewardWalletItems with
 * postValue. Delivery to observers happens on the main thread, whichever thread the response
 * arrives on.
 */
public final class WalletResponseObserver implements Observer {

    public final RewardsWalletViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        RewardsWalletViewModel this$0 = this.viewModel;
        RewardsWalletResponse it = (RewardsWalletResponse) obj;
        this$0.rewardWalletItems.postValue(it.getGiftcards());
    }

    public WalletResponseObserver(RewardsWalletViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
