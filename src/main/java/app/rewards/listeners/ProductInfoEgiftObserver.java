/*
 * Observer that handles an Egift emission on the product screen. It stores the gift on the
 * fragment, reloads the balance, refetches the wallet and clears the view model's egift value. It
 * then navigates to the purchase confirmation action, passing a Bundle with the gift, the catalog
 * item, the purchase amount and the computed cashback. Null emissions do nothing, so clearing the
 * value to null does not start this work again.
 */
package app.rewards.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.balance.BalanceViewModel;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;
import com.aldania.core.features.rewards.RewardsProductInfoViewModel;
import com.aldania.core.features.rewards.wallet.RewardsWalletViewModel;
import com.aldania.networkcorelib.connections.rewards.data.Egift;
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse;

public final class ProductInfoEgiftObserver implements Observer {
    public final RewardsProductInfoFragment fragment;

    public ProductInfoEgiftObserver(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsProductInfoFragment fragment = this.fragment;
        Egift egift = (Egift) obj;
        if (egift != null) {
            fragment.egift = egift;
            BalanceViewModel balanceViewModel = fragment.balanceViewModel;
            balanceViewModel.loadBalanceInfo(true);
            RewardsWalletViewModel rewardsWalletViewModel = fragment.rewardsWalletViewModel;
            rewardsWalletViewModel.getWalletEndpoint().refetch();
            RewardsProductInfoViewModel viewModel = fragment.productInfoViewModel;
            // After this reset, a redelivered value is null, which the guard above skips, so the
            // refresh and navigation are not repeated.
            viewModel.mutableEgift.setValue(null);
            NavController controller = NavHostFragment.findNavController(fragment);
            double purchaseAmount = fragment.getAmountValue();
            RewardsSummaryResponse.CatalogItem catalogItem = fragment.catalogItem;
            Number cashbackPercentage;
            double cashbackAmount;
            if (catalogItem != null && (cashbackPercentage = catalogItem.getRewardspercentage()) != null) {
                // Cashback is the catalog percentage applied to the amount; for example, 5 percent
                // of 40.0 gives 5 / 100 * 40.0 = 2.0.
                cashbackAmount = cashbackPercentage.doubleValue() / 100 * fragment.getAmountValue();
            } else {
                // With no catalog item, or no percentage on it, no cashback is reported.
                cashbackAmount = 0.0;
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent_extra_rewards_egift", fragment.egift);
            bundle.putParcelable("intent_extra_rewards_catalog_item", fragment.catalogItem);
            bundle.putDouble("intent_extra_rewards_purchase_amount", purchaseAmount);
            bundle.putDouble("intent_extra_rewards_purchase_cashback_amount", cashbackAmount);
            NavDestination destination = controller.getCurrentDestination();
            // Only navigate while the product info screen is still the current destination.
            if (destination != null && destination.getId() == R.id.rewards_product_info) {
                // Passing null NavOptions leaves the action's own options in effect.
                controller.navigate(R.id.action_rewards_product_info_to_purchase_confirmation, bundle, null);
            }
        }
    }
}
