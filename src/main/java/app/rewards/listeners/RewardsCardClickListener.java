/*
 * Click listener that closes the card detail through the parent fragment only when that parent is
 * a RewardsWalletActiveFragment; with any other parent, or none, the click does nothing.
 */
package app.rewards.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.aldania.core.features.rewards.RewardsCardFragment;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;

public final class RewardsCardClickListener implements View.OnClickListener {
    public final RewardsCardFragment fragment;

    public RewardsCardClickListener(RewardsCardFragment rewardsCardFragment) {
        this.fragment = rewardsCardFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // instanceof is false for null, so requireParentFragment below cannot throw for a missing
        // parent.
        if (fragment.getParentFragment() instanceof RewardsWalletActiveFragment) {
            ((RewardsWalletActiveFragment) fragment.requireParentFragment()).closeCardDetail();
        }
    }
}
