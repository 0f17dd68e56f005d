/*
 * Forwards each archived-wallet response to the view model by posting its gift-card list to
 * rewardWalletArchiveItems, so observers of that value see the archive contents.
 */
package app.rewards.wallet.callbacks;

import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;
import com.aldania.networkcorelib.connections.rewards.data.RewardsWalletResponse;

import androidx.lifecycle.Observer;

/**
 * Publishes the gift cards of an archived rewards wallet response.
 */
public final class ArchivedWalletResponseObserver implements Observer {
   public final RewardsWalletViewModel viewModel;

   public ArchivedWalletResponseObserver(final RewardsWalletViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Object response) {
      final RewardsWalletViewModel viewModel = this.viewModel;
      // A payload of any other type fails this cast, and a null payload fails at getGiftcards.
      final RewardsWalletResponse walletResponse = (RewardsWalletResponse)response;
      viewModel.rewardWalletArchiveItems.postValue(walletResponse.getGiftcards());
   }
}
