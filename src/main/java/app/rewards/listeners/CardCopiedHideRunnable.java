/*
 * Runnable that restores the card view after a copy: it makes the given view visible again and
 * hides the sibling card-copied label found through the view's parent.
 */
package app.rewards.listeners;

import android.view.View;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardPurchaseConfirmationFragment;

public final class CardCopiedHideRunnable implements Runnable {
    public final View view;


    public final RewardPurchaseConfirmationFragment fragment;

    @Override
    public final void run() {
        View view = this.view;
        RewardPurchaseConfirmationFragment fragment = this.fragment;
        view.setVisibility(View.VISIBLE);
        ((TextView) ((View) view.getParent()).findViewById(R.id.field_value_card_copied)).setVisibility(View.INVISIBLE);
    }

    public CardCopiedHideRunnable(View view, RewardPurchaseConfirmationFragment rewardPurchaseConfirmationFragment) {
        this.view = view;
        this.fragment = rewardPurchaseConfirmationFragment;
    }
}
