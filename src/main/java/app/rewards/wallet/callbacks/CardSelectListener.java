/*
 * On click, calls the fragment's flipCard with the card layout and display item captured at
 * construction. The clicked view argument is ignored, so the flip always acts on the captured
 * layout.
 */
package app.rewards.wallet.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

public final class CardSelectListener implements View.OnClickListener {

    public final RewardsWalletActiveFragment fragment;
    /**
     * Layout that is flipped; it can differ from the view that receives the click.
     */
    public final LinearLayout cardView;
    /**
     * Data for the card, passed with the layout so flipCard can fill either face.
     */
    public final RewardsWalletActiveFragment.RewardWalletDisplayItem item;

    @Override
    public final void onClick(View view) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        LinearLayout $cardView = this.cardView;
        RewardsWalletActiveFragment.RewardWalletDisplayItem $rewardWalletDisplayItem = this.item;
        // Each click calls flipCard once; which face shows next depends on flipCard.
        this$0.flipCard($cardView, $rewardWalletDisplayItem);
    }

    public CardSelectListener(RewardsWalletActiveFragment rewardsWalletActiveFragment, LinearLayout linearLayout, RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
        this.fragment = rewardsWalletActiveFragment;
        this.cardView = linearLayout;
        this.item = rewardWalletDisplayItem;
    }
}
