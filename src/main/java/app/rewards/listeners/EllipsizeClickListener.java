package app.rewards.listeners;

import android.os.Handler;
import android.view.View;

import com.aldania.core.features.rewards.RewardsProductInfoFragment;

/**
 * The ellipsis icon after the product description: a tap shows the whole description, a second
 * tap shortens it again.
 */
public final class EllipsizeClickListener implements View.OnClickListener {
    public final RewardsProductInfoFragment fragment;

    public EllipsizeClickListener(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        RewardsProductInfoFragment fragment = this.fragment;
        fragment.isDescriptionExpanded = !fragment.isDescriptionExpanded;
        if (!fragment.isDescriptionExpanded) {
            fragment.binding.actionText.setText(fragment.productDescription);
        }
        new Handler().post(new ProductInfoTextTrimmer(fragment));
    }
}
