/*
 * Applies a balance-refresh response to the card whose position is stored in the fragment's
 * refreshPosition. On success it finds the display item with that currentPosition and bumps its
 * balance-check counter. It then stamps the balance date, updates the card's refresh-count text
 * and sets the refresh tint. displayItems and cardLayouts must line up by index, because the match
 * index is used in both. refreshPosition is cleared after every response, whatever its outcome.
 */
package app.rewards.wallet.callbacks;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

import network.gateway.ApiResponse;

public final class WalletRefreshObserver implements Observer {

    public final RewardsWalletActiveFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        ApiResponse it = (ApiResponse) obj;
        // A failed response skips all updates and only clears refreshPosition.
        if (it.isSuccess()) {
            Integer refreshPosition = this$0.refreshPosition;
            // No pending position means there is no card to update.
            if (refreshPosition != null) {
                int position = refreshPosition.intValue();
                int size = this$0.displayItems.size();
                Integer matchIndex = null;
                // keeps the last display item whose position matches the refreshed one
                for (int index = 0; index < size; index++) {
                    if (this$0.displayItems.get(index).currentPosition == position) {
                        matchIndex = index;
                    }
                }
                // No match leaves every card unchanged.
                if (matchIndex != null) {
                    int itemIndex = matchIndex.intValue();
                    RewardsWalletActiveFragment.RewardWalletDisplayItem displayItem = this$0.displayItems.get(itemIndex);
                    // A stored count of 3 becomes 4. A null count starts at 1.
                    if (displayItem.egift.getNumberoftimesbalancechecked() != null) {
                        Integer refreshCount = displayItem.egift.getNumberoftimesbalancechecked();
                        if (refreshCount != null) {
                            displayItem.egift.setNumberoftimesbalancechecked(refreshCount.intValue() + 1);
                        }
                    } else {
                        displayItem.egift.setNumberoftimesbalancechecked(1);
                    }
                    // The balance is now as of this refresh (an archived card reads "Last updated: <date>").
                    displayItem.egift.setBalanceasofdate(new java.util.Date());
                    // The shown number comes from calculateRefreshCount, not from the raw counter
                    // directly.
                    int calculateRefreshCount = this$0.calculateRefreshCount(displayItem.egift);
                    ((TextView) this$0.cardLayouts.get(itemIndex).findViewById(R.id.wallet_item_refresh_count)).setText(String.valueOf(calculateRefreshCount));
                    this$0.updateRefreshTint(this$0.cardLayouts.get(itemIndex), calculateRefreshCount);
                }
            }
        }
        // Cleared on every path, including failure and no match, so a later response is not
        // applied to this card.
        this$0.refreshPosition = null;
    }

    public WalletRefreshObserver(RewardsWalletActiveFragment rewardsWalletActiveFragment) {
        this.fragment = rewardsWalletActiveFragment;
    }
}
