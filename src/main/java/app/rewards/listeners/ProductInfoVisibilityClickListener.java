/*
 * Click listener that makes the fragment's footerNote view visible; it never hides the view, so
 * repeated clicks have no further effect.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.databinding.FragmentRewardsProductInfoBinding;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;

public final class ProductInfoVisibilityClickListener implements View.OnClickListener {
    public final RewardsProductInfoFragment fragment;

    public ProductInfoVisibilityClickListener(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsProductInfoFragment fragment = this.fragment;
        FragmentRewardsProductInfoBinding binding = fragment.binding;
        binding.footerNote.setVisibility(View.VISIBLE);
    }
}
