package app.rewards.wallet.callbacks;

import android.widget.LinearLayout;

import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

/**
 * When run, calls the fragment's showCardControls on the card layout captured at construction. As
 * a Runnable it can be posted to a handler or view and run later.
 */
public final class CardHideRunnable implements Runnable {

    public final RewardsWalletActiveFragment fragment;

    public final LinearLayout cardView;

    @Override
    public final void run() {
        RewardsWalletActiveFragment this$0 = this.fragment;
        LinearLayout $cardView = this.cardView;
        // The layout reference is held until run, so the fragment must still have views at that
        // time.
        this$0.showCardControls($cardView);
    }

    public CardHideRunnable(RewardsWalletActiveFragment rewardsWalletActiveFragment, LinearLayout linearLayout) {
        this.fragment = rewardsWalletActiveFragment;
        this.cardView = linearLayout;
    }
}
