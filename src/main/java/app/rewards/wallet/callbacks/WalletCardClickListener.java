package app.rewards.wallet.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

/**
 * Opens the full-screen card of the card layout it was built for. The layout's position tag picks
 * the display item at click time.
 */
public final class WalletCardClickListener implements View.OnClickListener {

    public final LinearLayout cardView;
    public final RewardsWalletActiveFragment fragment;

    public WalletCardClickListener(LinearLayout linearLayout, RewardsWalletActiveFragment rewardsWalletActiveFragment) {
        this.cardView = linearLayout;
        this.fragment = rewardsWalletActiveFragment;
    }

    @Override
    public final void onClick(View view) {
        Object tag = this.cardView.getTag(R.string.position_tag);
        if (tag instanceof Integer) {
            int position = ((Integer) tag).intValue();
            if (position >= 0 && position < this.fragment.displayItems.size()) {
                this.fragment.showCardDetail(this.fragment.displayItems.get(position).egift);
            }
        }
    }
}
