/*
 * Observes the recipient id chosen on the send-as-gift screen. When a non-blank id arrives while
 * that screen is still current, it navigates to the gift confirmation screen with the catalog
 * item, the amounts, the recipient and the id in a bundle.
 */
package app.rewards.listeners;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment;

import androidx.lifecycle.Observer;

public final class RecipientIdObserver implements Observer {

    public final RewardsSendAsGiftRecipientFragment fragment;

    public RecipientIdObserver(RewardsSendAsGiftRecipientFragment rewardsSendAsGiftRecipientFragment) {
        this.fragment = rewardsSendAsGiftRecipientFragment;
    }

    @Override
    public final void onChanged(Object any) {
        RewardsSendAsGiftRecipientFragment this$0 = this.fragment;
        String it = (String) any;
        // Null, empty or whitespace-only ids, such as " ", are ignored, so no navigation starts.
        if (!(it == null || kotlin.text.StringsKt.isBlank(it))) {
            NavController controllerForView = NavHostFragment.findNavController(this$0);
            androidx.navigation.NavDestination destination = controllerForView.getCurrentDestination();
            // If the id is emitted again after the user has moved on from rewards_send_as_gift,
            // this check skips a second navigate call.
            if (destination != null && destination.getId() == R.id.rewards_send_as_gift) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("intent_extra_rewards_catalog_item", this$0.catalogItem);
                Double purchaseAmount = this$0.purchaseAmount;
                // Null amounts are sent as 0.0 instead of being left out of the bundle.
                bundle.putDouble("intent_extra_rewards_purchase_amount", purchaseAmount == null ? 0.0d : purchaseAmount.doubleValue());
                Double cashBackAmount = this$0.cashBackAmount;
                bundle.putDouble("intent_extra_rewards_purchase_cashback_amount", cashBackAmount == null ? 0.0d : cashBackAmount.doubleValue());
                bundle.putParcelable("intent_extra_rewards_purchase_send_to", this$0.selectedSendTo);
                bundle.putString("intent_extra_rewards_purchase_send_to_id", it);
                bundle.putBoolean("intent_extra_rewards_double_cash_back_type", this$0.isDoubleCashBackType);
                controllerForView.navigate(R.id.action_rewards_send_as_gift_to_confirm, bundle, null);
            }
        }
    }
}
