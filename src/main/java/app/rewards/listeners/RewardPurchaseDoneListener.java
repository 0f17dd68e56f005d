package app.rewards.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import c.x.h_2;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardPurchaseConfirmationFragment;

import i.b0.c.l_2;

/**
 * Click handler that leaves the purchase confirmation screen.
 */
public final class RewardPurchaseDoneListener implements View.OnClickListener {


    public final RewardPurchaseConfirmationFragment fragment;

    @Override
    public final void onClick(View view) {
        RewardPurchaseConfirmationFragment fragment = this.fragment;
        int defaultValue = RewardPurchaseConfirmationFragment.DEFAULT_VALUE;
        l_2.f(fragment, "this$0");
        NavController navController = NavHostFragment.c(fragment);
        l_2.e(navController, "findNavController(this)");
        h_2 destination = navController.d();
        // The instanceof test fails only for null, so this returns when there is no destination.
        if ((destination instanceof h_2 ? destination : null) == null) {
            return;
        }
        int confirmationId = R.id.rewards_purchase_confirmation;
        // Only acts while the destination's c_4 is rewards_purchase_confirmation. A click from any
        // other destination does nothing.
        if (destination.c_4 == confirmationId) {
            navController.k(R.id.navpager_fragment, false);
        }
    }

    public RewardPurchaseDoneListener(RewardPurchaseConfirmationFragment rewardPurchaseConfirmationFragment) {
        this.fragment = rewardPurchaseConfirmationFragment;
    }
}
