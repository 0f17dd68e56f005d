package app.rewards.listeners;

import android.os.Handler;
import android.text.Layout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldania.core.databinding.FragmentRewardsProductInfoBinding;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;

/**
 * Shortens the description while collapsed, or restores the full text when expanded, then shows
 * the expand icon after 200 ms.
 */
public final class ProductInfoTextTrimmer implements Runnable {
    public final RewardsProductInfoFragment fragment;

    public ProductInfoTextTrimmer(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void run() {
        RewardsProductInfoFragment fragment = this.fragment;
        if (!fragment.isDescriptionExpanded) {
            FragmentRewardsProductInfoBinding binding = fragment.fragmentRewardsProductInfoBinding;
            // The text is capped by character count first, then by line count below.
            if (binding.marketingTxt.getText().length() > fragment.maxDescriptionLength) {
                TextView marketingTxt = fragment.fragmentRewardsProductInfoBinding.marketingTxt;
                marketingTxt.setText(marketingTxt.getText().toString().subSequence(0, fragment.maxDescriptionLength));
                fragment.isDescriptionTruncated = true;
            }
            // getLayout is null before layout, so this must run after the text view is laid out.
            if (fragment.fragmentRewardsProductInfoBinding.marketingTxt.getLineCount() > 4) {
                Layout layout = fragment.fragmentRewardsProductInfoBinding.marketingTxt.getLayout();
                int lineEnd = layout.getLineEnd(3);
                TextView marketingTxt = fragment.fragmentRewardsProductInfoBinding.marketingTxt;
                String text = marketingTxt.getText().toString();
                // If the fourth line ends at offset 200, the budget becomes 170 and the search for
                // a cut starts at 167.
                lineEnd -= 30;
                // Shorten the text to fit four lines, cutting at a word boundary where one exists.
                if (fragment.getTextLength(text) > lineEnd) {
                    int cutIndex = lineEnd - 3;
                    int wordEnd = text.lastIndexOf(' ', cutIndex);
                    // With no space before the cut point, the text is cut mid-word.
                    if (wordEnd != -1) {
                        // Adds words until the next word plus "..." would reach the budget, then
                        // cuts at the last whole word.
                        while (true) {
                            int nextSpace = text.indexOf(' ', wordEnd + 1);
                            if (nextSpace == -1) {
                                // The last word runs to the end of the text.
                                nextSpace = text.length();
                            }
                            String candidate = text.substring(0, nextSpace);
                            if (fragment.getTextLength(candidate + "...") >= lineEnd) {
                                text = text.substring(0, wordEnd) + "";
                                break;
                            }
                            wordEnd = nextSpace;
                        }
                    } else {
                        text = text.substring(0, cutIndex) + "...";
                    }
                }
                marketingTxt.setText(text);
                fragment.isDescriptionTruncated = true;
            }
            // The icon is created only when some text was cut.
            if (fragment.isDescriptionTruncated) {
                fragment.expandIcon = new ImageView(fragment.getContext());
                new Handler().postDelayed(new ShowIconRunnable(fragment), 200L);
            }
        } else {
            // Lifts the line cap so the whole description can show.
            fragment.fragmentRewardsProductInfoBinding.marketingTxt.setMaxLines(Integer.MAX_VALUE);
            fragment.fragmentRewardsProductInfoBinding.marketingTxt.setText(fragment.fullDescription);
            new Handler().postDelayed(new ShowIconRunnable(fragment), 200L);
        }
    }
}
