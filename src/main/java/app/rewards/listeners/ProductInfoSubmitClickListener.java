/*
 * Handles the send as gift submission from the product info screen. When the secondaryButton is
 * enabled and the amount is valid, it builds a Bundle with the catalog item, the purchase amount,
 * the computed cashback and the doubled-cashback flag, then navigates to the send as gift
 * destination. When the amount is invalid, it shows an error whose text depends on the view
 * model's limit check. A disabled button makes the click do nothing.
 */
package app.rewards.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.FragmentRewardsProductInfoBinding;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;
import com.aldania.core.features.rewards.RewardsProductInfoViewModel;
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse;

public final class ProductInfoSubmitClickListener implements View.OnClickListener {
    public final RewardsProductInfoFragment fragment;

    public ProductInfoSubmitClickListener(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsProductInfoFragment this$0 = this.fragment;
        FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding = this$0.binding;
        if (fragmentRewardsProductInfoBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
            throw null;
        }
        if (fragmentRewardsProductInfoBinding.secondaryButton.isEnabled()) {
            if (this$0.isAmountValid()) {
                NavController navController = NavHostFragment.findNavController(this$0);
                Bundle bundle = new Bundle();
                // Read once for the bundle; getAmountValue is called again below to compute the
                // cashback.
                double amountValue = this$0.getAmountValue();
                RewardsSummaryResponse.CatalogItem catalogItem = this$0.catalogItem;
                double cashbackAmount = 0.0d;
                if (catalogItem != null) {
                    Number rewardspercentage = catalogItem.getRewardspercentage();
                    if (rewardspercentage != null) {
                        // Converts a percentage to an amount: 5 percent on 40.0 gives 0.05 times
                        // 40.0, which is 2.0. A null catalog item or a null percentage leaves
                        // cashback at 0.0.
                        cashbackAmount = (rewardspercentage.doubleValue() / 100) * this$0.getAmountValue();
                    }
                }
                RewardsSummaryResponse.CatalogItem catalogItem2 = this$0.catalogItem;
                if (catalogItem2 != null) {
                    // The catalog item is changed in place, so it carries catalogItemName as its
                    // product id before it goes into the bundle.
                    catalogItem2.setProductId(this$0.catalogItemName);
                }
                bundle.putParcelable("intent_extra_rewards_catalog_item", this$0.catalogItem);
                bundle.putDouble("intent_extra_rewards_purchase_amount", amountValue);
                bundle.putDouble("intent_extra_rewards_purchase_cashback_amount", cashbackAmount);
                bundle.putBoolean("intent_extra_rewards_double_cash_back_type", this$0.isCashBackDoubled);
                androidx.navigation.NavDestination current = navController.getCurrentDestination();
                boolean isOnProductInfo = false;
                // Navigation happens only while the current destination is the product info
                // screen. A click arriving after navigation has already left that screen therefore
                // does nothing, instead of asking the controller for an action from another
                // destination.
                if (current != null && current.getId() == R.id.rewards_product_info) {
                    isOnProductInfo = true;
                }
                if (isOnProductInfo) {
                    navController.navigate(R.id.action_rewards_product_info_to_send_as_gift, bundle, null);
                    return;
                }
                return;
            }
            RewardsProductInfoViewModel rewardsProductInfoViewModel = this$0.productInfoViewModel;
            String string;
            if (rewardsProductInfoViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Checks a zero amount against the limit to choose between the available balance
            // message and the generic invalid amount message.
            if (rewardsProductInfoViewModel.isAmountWithinLimit(0.0d, this$0.catalogItem, true)) {
                string = this$0.getString(R.string.rewards_product_info_enter_more_than_available_balance);
            } else {
                string = this$0.getString(R.string.rewards_product_info_enter_valid_amount);
            }
            this$0.showProductInfoError(string);
        }
    }
}
