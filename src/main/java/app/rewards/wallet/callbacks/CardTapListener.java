/*
 * On click, calls the fragment's flipCard with the layout and display item captured when this
 * listener was made. The clicked view passed to onClick plays no part.
 */
package app.rewards.wallet.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

public final class CardTapListener implements View.OnClickListener {

    public final RewardsWalletActiveFragment fragment;
    /**
     * Layout that flips, which need not be the clicked view.
     */
    public final LinearLayout cardView;
    /**
     * Display item handed to flipCard along with the layout.
     */
    public final RewardsWalletActiveFragment.RewardWalletDisplayItem item;

    @Override
    public final void onClick(View view) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        LinearLayout $cardView = this.cardView;
        RewardsWalletActiveFragment.RewardWalletDisplayItem $rewardWalletDisplayItem = this.item;
        // Every click calls flipCard once with the same pair of arguments.
        this$0.flipCard($cardView, $rewardWalletDisplayItem);
    }

    public CardTapListener(RewardsWalletActiveFragment rewardsWalletActiveFragment, LinearLayout linearLayout, RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
        this.fragment = rewardsWalletActiveFragment;
        this.cardView = linearLayout;
        this.item = rewardWalletDisplayItem;
    }
}
