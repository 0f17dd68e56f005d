/*
 * Flips a wallet card on click by calling the fragment's flipCard with the card layout and the
 * display item captured at construction. The clicked view itself is ignored, so whatever view this
 * is attached to, the stored card is the one that flips.
 */
package app.rewards.wallet.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

/**
 * Flips the card when it is clicked.
 */
public final class CardClickListener implements View.OnClickListener {
   public final RewardsWalletActiveFragment fragment;
   public final LinearLayout cardView;
   public final RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem;

   /**
    * The fields are final, so flipping a different card needs a new listener.
    */
   public CardClickListener(final RewardsWalletActiveFragment fragment, final LinearLayout linearLayout, final RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
      this.fragment = fragment;
      this.cardView = linearLayout;
      this.rewardWalletDisplayItem = rewardWalletDisplayItem;
   }

   @Override
   public final void onClick(View view) {
      final RewardsWalletActiveFragment fragment = this.fragment;
      final LinearLayout cardView = this.cardView;
      final RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem = this.rewardWalletDisplayItem;
      fragment.flipCard(cardView, rewardWalletDisplayItem);
   }
}
