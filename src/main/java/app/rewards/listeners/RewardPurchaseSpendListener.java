/*
 * Spend-button handler that turns the purchase confirmation card back to its front face. It shows
 * the spend-now button and asks the shared FlipAnimator to flip between the card's back and front
 * tiles inside the main product view. It then shows the title, amount and cashback texts and hides
 * the back-side message.
 */
package app.rewards.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.PrimaryButton;
import com.aldania.core.features.rewards.RewardPurchaseConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.transition.FlipAnimator;

public final class RewardPurchaseSpendListener implements View.OnClickListener {


    public final RewardPurchaseConfirmationFragment fragment;

    @Override
    public final void onClick(View view) {
        // Every view lookup goes through requireView, so a click after the fragment's view is
        // destroyed throws IllegalStateException.
        RewardPurchaseConfirmationFragment fragment = this.fragment;
        ((PrimaryButton) fragment.requireView().findViewById(R.id.btn_spend_now)).setVisibility(View.VISIBLE);
        // One shared animator instance, used here without any per-click setup.
        FlipAnimator flipAnimator = FlipAnimator.INSTANCE;
        ConstraintLayout main_purchase_product_view = (ConstraintLayout) fragment.requireView().findViewById(R.id.main_purchase_product_view);
        // Each view is null-checked before flip, so a missing view fails with a message naming it
        // rather than inside the animator.
        Intrinsics.checkNotNullExpressionValue(main_purchase_product_view, "main_purchase_product_view");
        ConstraintLayout card_view_tile_back = (ConstraintLayout) fragment.requireView().findViewById(R.id.card_view_tile_back);
        Intrinsics.checkNotNullExpressionValue(card_view_tile_back, "card_view_tile_back");
        CardView card_view_tile_front = (CardView) fragment.requireView().findViewById(R.id.card_view_tile_front);
        Intrinsics.checkNotNullExpressionValue(card_view_tile_front, "card_view_tile_front");
        // Arguments are the container, the back tile, the front tile, then -1, which flip receives
        // unchanged; the text visibility changes below run as soon as flip returns, since nothing
        // here waits for the animation.
        flipAnimator.flip(main_purchase_product_view, card_view_tile_back, card_view_tile_front, -1);
        ((TextView) fragment.requireView().findViewById(R.id.txt_title)).setVisibility(View.VISIBLE);
        ((TextView) fragment.requireView().findViewById(R.id.its_yours_text_back)).setVisibility(View.GONE);
        ((TextView) fragment.requireView().findViewById(R.id.txt_rewards_purchase_amount)).setVisibility(View.VISIBLE);
        ((TextView) fragment.requireView().findViewById(R.id.txt_rewards_cashback_earned_message)).setVisibility(View.VISIBLE);
    }

    public RewardPurchaseSpendListener(RewardPurchaseConfirmationFragment rewardPurchaseConfirmationFragment) {
        this.fragment = rewardPurchaseConfirmationFragment;
    }
}
