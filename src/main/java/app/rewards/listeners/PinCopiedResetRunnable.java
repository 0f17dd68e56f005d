package app.rewards.listeners;

import android.view.View;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardPurchaseConfirmationFragment;

/**
 * Undoes the pin-copied state.
 */
public final class PinCopiedResetRunnable implements Runnable {
    public final RewardPurchaseConfirmationFragment fragment;
    public final View view;

    public PinCopiedResetRunnable(View view, RewardPurchaseConfirmationFragment rewardPurchaseConfirmationFragment) {
        this.view = view;
        this.fragment = rewardPurchaseConfirmationFragment;
    }

    @Override
    public final void run() {
        View view = this.view;
        RewardPurchaseConfirmationFragment this$0 = this.fragment;
        // The given view becomes visible again. The pin-copied label goes INVISIBLE, which
        // keeps its space so nothing around it moves.
        view.setVisibility(View.VISIBLE);
        ((TextView) ((View) view.getParent()).findViewById(R.id.field_value_pin_copied)).setVisibility(View.INVISIBLE);
    }
}
