/*
 * Click handler that flips the product-info fragment's cashBackPending flag and then calls its
 * hideImageDelayed.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.features.rewards.RewardsProductInfoFragment;

public final class PointsToggleClickListener implements View.OnClickListener {
    public final RewardsProductInfoFragment fragment;

    public PointsToggleClickListener(RewardsProductInfoFragment rewardsProductInfoFragment) {
        fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsProductInfoFragment productInfoFragment = fragment;
        // Each click inverts the flag, so two clicks bring it back to its starting value.
        productInfoFragment.cashBackPending = !productInfoFragment.cashBackPending;
        productInfoFragment.hideImageDelayed();
    }
}
