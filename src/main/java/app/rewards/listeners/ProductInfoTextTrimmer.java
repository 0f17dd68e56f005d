/*
 * Runnable that shortens the fragment's description while it is collapsed and restores the full
 * text when it is expanded. In the collapsed case it first cuts the text to maxInputLength
 * characters. If the laid-out text then runs past four lines, it trims the text again at a word
 * boundary and appends an ellipsis, marking the fragment as truncated. A truncated description
 * gets a new ImageView and a delayed EllipsizeIconRunnable. Because it reads getLineCount and
 * getLayout, it must run after the TextView has been laid out.
 */
package app.rewards.listeners;

import android.os.Handler;
import android.text.Layout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldania.core.databinding.FragmentRewardsProductInfoBinding;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;

public final class ProductInfoTextTrimmer implements Runnable {
    public final RewardsProductInfoFragment fragment;

    public ProductInfoTextTrimmer(RewardsProductInfoFragment rewardsProductInfoFragment) {
        this.fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void run() {
        RewardsProductInfoFragment fragment = this.fragment;
        if (!fragment.isDescriptionExpanded) {
            FragmentRewardsProductInfoBinding binding = fragment.binding;
            if (binding.actionText.getText().length() > fragment.maxInputLength) {
                TextView actionText = fragment.binding.actionText;
                actionText.setText(actionText.getText().toString().subSequence(0, fragment.maxInputLength));
                fragment.isDescriptionTruncated = true;
            }
            if (fragment.binding.actionText.getLineCount() > 4) {
                Layout layout = fragment.binding.actionText.getLayout();
                // Line indices start at 0, so index 3 gives the character offset just past the
                // fourth line.
                int lineEnd = layout.getLineEnd(3);
                TextView actionText = fragment.binding.actionText;
                String text = actionText.getText().toString();
                lineEnd -= 30;
                // Shorten the text to fit four lines, cutting at a word boundary where one exists.
                if (fragment.measureTextWidth(text) > lineEnd) {
                    // Leaves room for the three-character ellipsis; for example, a limit of 120
                    // gives cutIndex 117, and the search finds the last space at or before 117.
                    int cutIndex = lineEnd - 3;
                    int wordEnd = text.lastIndexOf(' ', cutIndex);
                    if (wordEnd != -1) {
                        // Moves forward one word at a time, keeping wordEnd on the space before
                        // the first word whose addition, plus the ellipsis, reaches the limit.
                        while (true) {
                            int nextSpace = text.indexOf(' ', wordEnd + 1);
                            if (nextSpace == -1) {
                                nextSpace = text.length();
                            }
                            String candidate = text.substring(0, nextSpace);
                            if (fragment.measureTextWidth(candidate + "...") >= lineEnd) {
                                text = text.substring(0, wordEnd) + "...";
                                break;
                            }
                            wordEnd = nextSpace;
                        }
                    } else {
                        // With no space before cutIndex, the text is cut mid-word at cutIndex.
                        text = text.substring(0, cutIndex) + "...";
                    }
                }
                actionText.setText(text);
                fragment.isDescriptionTruncated = true;
            }
            if (fragment.isDescriptionTruncated) {
                fragment.loadingImage = new ImageView(fragment.getContext());
                // new Handler() binds to the current thread's looper, so the icon runnable runs on
                // that thread 200 ms later.
                new Handler().postDelayed(new EllipsizeIconRunnable(fragment), 200L);
            }
        } else {
            // In the expanded state the line cap is lifted and productDescription, the untrimmed
            // text, is shown again.
            fragment.binding.actionText.setMaxLines(Integer.MAX_VALUE);
            fragment.binding.actionText.setText(fragment.productDescription);
            new Handler().postDelayed(new EllipsizeIconRunnable(fragment), 200L);
        }
    }
}
