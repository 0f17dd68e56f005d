/*
 * Starts purchase authentication on the product info screen when clicked, but only if the
 * primaryButton is enabled and the fragment reports a valid amount. Otherwise the click is ignored
 * and no error message is shown.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.databinding.FragmentRewardsProductInfoBinding;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;

public final class ProductInfoContinueClickListener implements View.OnClickListener {
    public final RewardsProductInfoFragment fragment;

    public ProductInfoContinueClickListener(RewardsProductInfoFragment rewardsProductInfoFragment) {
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
        // Short-circuit evaluation means isAmountValid is not called while the button is disabled.
        if (fragmentRewardsProductInfoBinding.primaryButton.isEnabled() && this$0.isAmountValid()) {
            this$0.authenticatePurchase();
        }
    }
}
