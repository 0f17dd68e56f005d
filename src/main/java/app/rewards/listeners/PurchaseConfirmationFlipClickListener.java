/*
 * Click handler that turns the purchase confirmation card over. It hides the spend-now button and
 * has FlipAnimator flip from the front card view to the back layout inside the main product view.
 * It then swaps the header texts so the back-side message shows and the title and amount lines
 * disappear.
 */
package app.rewards.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldania.amazon.flex.R;
import com.aldania.baseuilib.extension.PrimaryButton;
import com.aldania.core.features.rewards.RewardPurchaseConfirmationFragment;

import app.ui.transition.FlipAnimator;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseConfirmationFlipClickListener implements View.OnClickListener {

    public final RewardPurchaseConfirmationFragment fragment;

    public PurchaseConfirmationFlipClickListener(RewardPurchaseConfirmationFragment rewardPurchaseConfirmationFragment) {
        this.fragment = rewardPurchaseConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardPurchaseConfirmationFragment this$0 = this.fragment;
        ((PrimaryButton) this$0.requireView().findViewById(R.id.btn_spend_now)).setVisibility(View.INVISIBLE);
        FlipAnimator flipAnimator = FlipAnimator.INSTANCE;
        ConstraintLayout main_purchase_product_view = (ConstraintLayout) this$0.requireView().findViewById(R.id.main_purchase_product_view);
        Intrinsics.checkNotNullExpressionValue(main_purchase_product_view, "main_purchase_product_view");
        CardView card_view_tile_front = (CardView) this$0.requireView().findViewById(R.id.card_view_tile_front);
        Intrinsics.checkNotNullExpressionValue(card_view_tile_front, "card_view_tile_front");
        ConstraintLayout card_view_tile_back = (ConstraintLayout) this$0.requireView().findViewById(R.id.card_view_tile_back);
        Intrinsics.checkNotNullExpressionValue(card_view_tile_back, "card_view_tile_back");
        // Each view is looked up on the fragment's view at click time. The null checks turn a
        // missing view into an exception before the animation starts.
        flipAnimator.flip(main_purchase_product_view, card_view_tile_front, card_view_tile_back, 1);
        ((TextView) this$0.requireView().findViewById(R.id.txt_title)).setVisibility(View.GONE);
        ((TextView) this$0.requireView().findViewById(R.id.its_yours_text_back)).setVisibility(View.VISIBLE);
        ((TextView) this$0.requireView().findViewById(R.id.txt_rewards_purchase_amount)).setVisibility(View.GONE);
        ((TextView) this$0.requireView().findViewById(R.id.txt_rewards_cashback_earned_message)).setVisibility(View.GONE);
    }
}
