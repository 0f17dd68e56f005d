/*
 * Places an ellipsis icon just after the last character of the product info actionText and makes
 * it clickable. run uses the TextView's Layout to find where that character sits. It then sizes
 * the fragment's loadingImage at 50 by 50 px, offsets it from that position, adds it to thirdPanel
 * once and wires a click handler that receives the fragment. Nothing happens when loadingImage is
 * null. The Layout must already exist, so the runnable has to execute after actionText has been
 * laid out.
 */
package app.rewards.listeners;

import android.text.Layout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.FragmentRewardsProductInfoBinding;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;

public final class EllipsizeIconRunnable implements Runnable {
    public final RewardsProductInfoFragment fragment;

    public EllipsizeIconRunnable(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void run() {
        RewardsProductInfoFragment this$0 = this.fragment;
        if (this$0.loadingImage != null) {
            FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding = this$0.binding;
            boolean isAdded = true;
            if (fragmentRewardsProductInfoBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
                throw null;
            }
            // getLayout returns null before the text view is laid out, and the check on the next
            // line then throws a NullPointerException.
            Layout layout = fragmentRewardsProductInfoBinding.actionText.getLayout();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "fragmentRewardsProductIn\u2026nding.marketingTxt.layout");
            FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding2 = this$0.binding;
            if (fragmentRewardsProductInfoBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
                throw null;
            }
            // Offset length minus one is the last character. getLineForOffset gives the line it
            // wrapped onto, and getPrimaryHorizontal gives its x position in pixels.
            int lineForOffset = layout.getLineForOffset(fragmentRewardsProductInfoBinding2.actionText.getText().length() - 1);
            FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding3 = this$0.binding;
            if (fragmentRewardsProductInfoBinding3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
                throw null;
            }
            int primaryHorizontal = (int) layout.getPrimaryHorizontal(fragmentRewardsProductInfoBinding3.actionText.getText().length() - 1);
            int lineTop = layout.getLineTop(lineForOffset);
            ImageView imageView = this$0.loadingImage;
            if (imageView != null) {
                imageView.setTag("ELLIPSIZE_IMAGEVIEW");
            }
            ImageView imageView2 = this$0.loadingImage;
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_ellipsize);
            }
            // Size and margins are raw pixels, not dp. For example, lineTop 40 and x 300 give a
            // top margin of 65 and a left margin of 320.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(50, 50);
            layoutParams.topMargin = lineTop + 25;
            layoutParams.leftMargin = primaryHorizontal + 20;
            ImageView imageView3 = this$0.loadingImage;
            if (imageView3 != null) {
                FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding4 = this$0.binding;
                if (fragmentRewardsProductInfoBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
                    throw null;
                }
                ViewGroup viewGroup = fragmentRewardsProductInfoBinding4.thirdPanel;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewGroup, "fragmentRewardsProductInfoBinding.rlMarketingInfo");
                // indexOfChild returns -1 when the image is not yet a child, so addView runs only
                // on the first pass; adding a view that already has a parent would throw.
                if (viewGroup.indexOfChild(imageView3) == -1) {
                    isAdded = false;
                }
                if (!isAdded) {
                    FragmentRewardsProductInfoBinding fragmentRewardsProductInfoBinding5 = this$0.binding;
                    if (fragmentRewardsProductInfoBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsProductInfoBinding");
                        throw null;
                    }
                    fragmentRewardsProductInfoBinding5.thirdPanel.addView(imageView3);
                }
            }
            ImageView imageView4 = this$0.loadingImage;
            if (imageView4 != null) {
                imageView4.setLayoutParams(layoutParams);
            }
            ImageView imageView5 = this$0.loadingImage;
            if (imageView5 == null) {
                return;
            }
            // Each run installs a new click listener, replacing the one set by any earlier run.
            imageView5.setOnClickListener(new EllipsizeClickListener(this$0));
        }
    }
}
