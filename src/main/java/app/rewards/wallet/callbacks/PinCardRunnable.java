/*
 * When run, gives the card's field_value_pin text view the card_info_rounded_corner background and
 * shows the egift PIN prefixed with "PIN ". For example, a PIN of 4821 shows as "PIN 4821".
 */
package app.rewards.wallet.callbacks;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

public final class PinCardRunnable implements Runnable {

    public final LinearLayout cardView;
    /**
     * Fragment whose activity supplies the drawable context.
     */
    public final RewardsWalletActiveFragment fragment;

    public final RewardsWalletActiveFragment.RewardWalletDisplayItem item;

    @Override
    public final void run() {
        LinearLayout $cardView = this.cardView;
        RewardsWalletActiveFragment this$0 = this.fragment;
        RewardsWalletActiveFragment.RewardWalletDisplayItem $rewardWalletDisplayItem = this.item;
        ((TextView) $cardView.findViewById(R.id.field_value_pin)).setBackground(ContextCompat.getDrawable(this$0.requireActivity(), R.drawable.card_info_rounded_corner));
        ((TextView) $cardView.findViewById(R.id.field_value_pin)).setText("PIN " + $rewardWalletDisplayItem.egift.getPin());
    }

    public PinCardRunnable(LinearLayout linearLayout, RewardsWalletActiveFragment rewardsWalletActiveFragment, RewardsWalletActiveFragment.RewardWalletDisplayItem rewardWalletDisplayItem) {
        this.cardView = linearLayout;
        this.fragment = rewardsWalletActiveFragment;
        this.item = rewardWalletDisplayItem;
    }
}
