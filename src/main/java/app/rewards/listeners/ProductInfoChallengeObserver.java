/*
 * Observer that stores a user model's earned points on the fragment as maxPayout and shows them
 * comma-formatted in the legalText view. It then asks the fragment to refresh its purchase
 * summary. Null emissions are ignored.
 */
package app.rewards.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.aldania.core.databinding.FragmentRewardsProductInfoBinding;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.challenges.model.ChallengesUserModel;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;

public final class ProductInfoChallengeObserver implements Observer {
    public final RewardsProductInfoFragment fragment;

    public ProductInfoChallengeObserver(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RewardsProductInfoFragment fragment = this.fragment;
        ChallengesUserModel model = (ChallengesUserModel) obj;
        if (model != null) {
            Integer points = model.getPointsEarned();
            // A null points value leaves the previous maxPayout in place, while the text below is
            // cleared.
            if (points != null) {
                fragment.maxPayout = points.intValue();
            }
            FragmentRewardsProductInfoBinding binding = fragment.binding;
            TextView pointsTxt = binding.legalText;
            Integer currentPoints = model.getPointsEarned();
            pointsTxt.setText(currentPoints != null ? GDExtensionUtilsKt.formatIntWithCommas(currentPoints.intValue()) : null);
            // Runs after maxPayout is assigned, so the refresh can read the new value.
            fragment.refreshPurchaseSummary();
        }
    }
}
