package app.rewards.wallet.callbacks;

import android.widget.LinearLayout;

import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

/**
 * Calls the fragment's showCardControls on the captured card layout each time it runs, so it can
 * be posted for a later run.
 */
public final class CardRefreshRunnable implements Runnable {

    public final RewardsWalletActiveFragment fragment;

    public final LinearLayout cardView;

    @Override
    public final void run() {
        RewardsWalletActiveFragment this$0 = this.fragment;
        LinearLayout $cardView = this.cardView;
        // Same call as CardHideRunnable; only the holder class differs.
        this$0.showCardControls($cardView);
    }

    public CardRefreshRunnable(RewardsWalletActiveFragment rewardsWalletActiveFragment, LinearLayout linearLayout) {
        this.fragment = rewardsWalletActiveFragment;
        this.cardView = linearLayout;
    }
}
