/*
 * Turns each balance-error emission into the view model's mutableErrors value. A non-null error
 * carrying at least one code posts the balance network error; anything else posts null.
 */
package app.rewards.wallet.callbacks;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;

import java.util.Collection;

import androidx.lifecycle.Observer;

/**
 * Maps balance network errors to the balance model error, or clears it.
 */
public final class BalanceErrorObserver2 implements Observer {
   public final RewardsWalletViewModel viewModel;

   public BalanceErrorObserver2(final RewardsWalletViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onChanged(Object error) {
      final RewardsWalletViewModel viewModel = this.viewModel;
      final GDNetworkError err = (GDNetworkError)error;
      // b stays true, meaning no codes, for a null or empty errorCodes collection; e.g. an error
      // whose list is empty still clears the error.
      boolean b = true;
      if (err != null) {
         final Collection errorCodes = err.errorCodes;
         if (errorCodes != null && !errorCodes.isEmpty()) {
            b = false;
         }
         if (!b) {
            viewModel.mutableErrors.postValue(RewardsWalletViewModel.RewardsWalletModelErrors.GET_REWARDS_WALLET_BALANCE_NETWORK_ERROR);
            return;
         }
      }
      // Reached for a null error or one with no codes, so a codeless error counts as success.
      viewModel.mutableErrors.postValue(null);
   }
}
