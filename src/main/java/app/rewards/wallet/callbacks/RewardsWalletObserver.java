package app.rewards.wallet.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsWalletFragment;

import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;
import com.aldania.networkcorelib.connections.rewards.data.Egift;

import java.util.ArrayList;
import java.util.List;

import network.gateway.ApiResponse;

/**
 * Handles the result of archiving a card: closes the confirmation dialog and, on success, drops the
 * card at pendingPosition from this page and hands its egift to the action listener, which appends
 * it to the archive page.
 */
public final class RewardsWalletObserver implements Observer {

    public final RewardsWalletActiveFragment fragment;

    public RewardsWalletObserver(RewardsWalletActiveFragment rewardsWalletActiveFragment) {
        this.fragment = rewardsWalletActiveFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        ApiResponse it = (ApiResponse) obj;
        this$0.dialog.dismiss();
        Integer pendingPosition = this$0.pendingPosition;
        this$0.pendingPosition = null;
        if (pendingPosition == null || !it.isSuccess()) {
            return;
        }
        RewardsWalletActiveFragment.RewardWalletDisplayItem archived = null;
        List<Egift> remaining = new ArrayList<>();
        for (RewardsWalletActiveFragment.RewardWalletDisplayItem item : this$0.displayItems) {
            if (item.currentPosition == pendingPosition.intValue()) {
                archived = item;
            } else {
                remaining.add(item.egift);
            }
        }
        if (archived == null) {
            return;
        }
        this$0.populateCards(remaining);
        // The pages' "no gift cards" notes follow their lists: this one's shows when it is left empty,
        // the archive page's leaves once the card is added there.
        TextView noCards = this$0.requireView().findViewById(R.id.tvNoCards);
        noCards.setText(this$0.getString(R.string.no_cards_in_active));
        noCards.setVisibility(remaining.isEmpty() ? View.VISIBLE : View.GONE);
        if (this$0.rewardsItemActionListener != null) {
            this$0.rewardsItemActionListener.onEgiftAdded(archived.egift);
            if (this$0.getParentFragment() instanceof RewardsWalletFragment) {
                View archivePage = ((RewardsWalletFragment) this$0.getParentFragment()).viewPagerAdapter.getFragments().get(1).getView();
                if (archivePage != null) {
                    archivePage.findViewById(R.id.tvNoCards).setVisibility(View.GONE);
                }
            }
        }
    }
}
