/*
 * Done-button handler on the purchase confirmation screen. It pops the back stack to the pager
 * fragment, keeping that fragment, but only while the current destination is the confirmation
 * screen.
 */
package app.rewards.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavDestination;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardPurchaseConfirmationFragment;

public final class RewardPurchaseDoneListener implements View.OnClickListener {


    public final RewardPurchaseConfirmationFragment fragment;

    @Override
    public final void onClick(View view) {
        RewardPurchaseConfirmationFragment fragment = this.fragment;
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination destination = navController.getCurrentDestination();
        // With no current destination, or once navigation has already left the confirmation
        // screen, the click is ignored, so a double tap cannot pop twice.
        if ((destination instanceof NavDestination ? destination : null) == null) {
            return;
        }
        int confirmationId = R.id.rewards_purchase_confirmation;
        if (destination.getId() == confirmationId) {
            navController.popBackStack(R.id.navpager_fragment, false);
        }
    }

    public RewardPurchaseDoneListener(RewardPurchaseConfirmationFragment rewardPurchaseConfirmationFragment) {
        this.fragment = rewardPurchaseConfirmationFragment;
    }
}
