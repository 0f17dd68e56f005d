/*
 * On click, calls the fragment's showCardDetail with the egift of the display item captured when
 * this listener was created.
 */
package app.rewards.wallet.callbacks;

import android.view.View;

import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

public final class CardDetailTapListener implements View.OnClickListener {

    public final RewardsWalletActiveFragment fragment;

    /**
     * Each instance is tied to one display item, so each card needs its own listener.
     */
    public final RewardsWalletActiveFragment.RewardWalletDisplayItem item;

    @Override
    public final void onClick(View view) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        RewardsWalletActiveFragment.RewardWalletDisplayItem $rewardWalletDisplayItem = this.item;
        // The egift field is read at click time.
        this$0.showCardDetail($rewardWalletDisplayItem.egift);
    }

    public CardDetailTapListener(RewardsWalletActiveFragment rewardsWalletActiveFragment, RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
        this.fragment = rewardsWalletActiveFragment;
        this.item = rewardWalletDisplayItem;
    }
}
