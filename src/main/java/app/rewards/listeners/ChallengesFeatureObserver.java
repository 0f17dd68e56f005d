/*
 * Reacts to each FeatureControl value by checking whether the Challenges feature is on and
 * resizing the fragment's productCard to match. Both branches read the fragment's binding each
 * time they need it. If the binding has not been set, they throw an
 * UninitializedPropertyAccessException, so values must only arrive while the view binding exists.
 * After changing the height, the observer calls requestLayout, because assigning to the existing
 * LayoutParams does not by itself make the card measure again.
 */
package app.rewards.listeners;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.aldania.core.databinding.FragmentRewardsProductInfoBinding;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

/**
 * Sizes the product card by the Challenges feature flag. When on, it passes View.VISIBLE to
 * visibilityLiveData and makes the card 160 dp. When off, it passes View.GONE and uses 140 dp.
 */
public final class ChallengesFeatureObserver implements androidx.lifecycle.Observer {
    /**
     * Held so each change can reach the fragment's visibilityLiveData, binding and context.
     */
    public final RewardsProductInfoFragment fragment;

    public ChallengesFeatureObserver(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onChanged(Object o) {
        RewardsProductInfoFragment this$0 = this.fragment;
        FeatureControlManager.FeatureControl featureControl = (FeatureControlManager.FeatureControl) o;
        // The flag is looked up by the enum constant's name string, so the result depends on
        // FeatureControl holding an entry under that exact name.
        boolean challengesOn = featureControl.isFeatureOn(FeatureControlManager.LibraryFeatureName.Challenges.name());
        if (challengesOn) {
            this$0.visibilityLiveData.set(View.VISIBLE);
            FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding = this$0.binding;
            if (fragmentRewardsProductInfoBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams = fragmentRewardsProductInfoBinding.productCard.getLayoutParams();
            Context requireContext = this$0.requireContext();
            // The height scales with screen density: 160 dp at density 2.0 is 320
            // px, truncated by the int cast.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160.0f, requireContext.getResources().getDisplayMetrics());
            FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding2 = this$0.binding;
            if (fragmentRewardsProductInfoBinding2 != null) {
                // requestLayout makes the new height take effect, and the branch then returns so
                // the off branch below is not evaluated.
                fragmentRewardsProductInfoBinding2.productCard.requestLayout();
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
                throw null;
            }
        }
        // Reached only when the flag is off, since the on branch always returns or throws.
        if (!challengesOn) {
            this$0.visibilityLiveData.set(View.GONE);
            FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding3 = this$0.binding;
            if (fragmentRewardsProductInfoBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams2 = fragmentRewardsProductInfoBinding3.productCard.getLayoutParams();
            Context requireContext2 = this$0.requireContext();
            // Same conversion as above but for 140 dp, for example 280 px at density 2.0.
            layoutParams2.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140.0f, requireContext2.getResources().getDisplayMetrics());
            FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding4 = this$0.binding;
            if (fragmentRewardsProductInfoBinding4 != null) {
                fragmentRewardsProductInfoBinding4.productCard.requestLayout();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
                throw null;
            }
        }
    }
}
