/*
 * Back click handler on the purchase confirmation screen that returns to the navpager_fragment
 * destination, keeping it and dropping every screen above it.
 */
package app.rewards.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardPurchaseConfirmationFragment;

public final class PurchaseConfirmationBackClickListener implements View.OnClickListener {

    public final RewardPurchaseConfirmationFragment fragment;

    public PurchaseConfirmationBackClickListener(RewardPurchaseConfirmationFragment rewardPurchaseConfirmationFragment) {
        this.fragment = rewardPurchaseConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardPurchaseConfirmationFragment this$0 = this.fragment;
        NavController controllerForView = NavHostFragment.findNavController(this$0);
        androidx.navigation.NavDestination destination = controllerForView.getCurrentDestination();
        // Popping happens only while rewards_purchase_confirmation is current. A repeated click
        // after navigation has already moved on does nothing, and neither does a click with no
        // current destination.
        if (destination != null && destination.getId() == R.id.rewards_purchase_confirmation) {
            controllerForView.popBackStack(R.id.navpager_fragment, false);
        }
    }
}
