/*
 * Navigates up from the wallet fragment through its navigation controller when clicked.
 */
package app.rewards.wallet.callbacks;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.core.features.rewards.wallet.RewardsWalletFragment;

public final class NavigateUpClickListener implements View.OnClickListener {
   public final RewardsWalletFragment fragment;

   public NavigateUpClickListener(RewardsWalletFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      final RewardsWalletFragment fragment = this.fragment;
      // findNavController throws IllegalStateException if the fragment is not hosted by a
      // NavHostFragment.
      NavHostFragment.findNavController(fragment).navigateUp();
   }
}
