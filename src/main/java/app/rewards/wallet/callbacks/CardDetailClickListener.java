/*
 * On click, asks the fragment to show the detail view for the egift of the display item captured
 * when this listener was built.
 */
package app.rewards.wallet.callbacks;

import android.view.View;

import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

public final class CardDetailClickListener implements View.OnClickListener {

    public final RewardsWalletActiveFragment fragment;

    /**
     * Display item fixed at construction; a listener is needed per card.
     */
    public final RewardsWalletActiveFragment.RewardWalletDisplayItem item;

    @Override
    public final void onClick(View view) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        RewardsWalletActiveFragment.RewardWalletDisplayItem $rewardWalletDisplayItem = this.item;
        // The egift field is read when the click happens, not when the listener is built.
        this$0.showCardDetail($rewardWalletDisplayItem.egift);
    }

    public CardDetailClickListener(RewardsWalletActiveFragment rewardsWalletActiveFragment, RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
        this.fragment = rewardsWalletActiveFragment;
        this.item = rewardWalletDisplayItem;
    }
}
