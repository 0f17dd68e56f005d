/*
 * Full-screen variant of InAppMessageRenderer that supplies the view ids and dimension resources
 * read by the base bindMessage and addButtons, and changes two styling steps. Font sizes map the
 * ordinal of each size value to a full-screen dimension, with null treated as d.s. The
 * window-background step is turned off. The message background becomes a flat color with no
 * corners or border, so the clipping fields the base class sets on a ClippingConstraintLayout are
 * left alone.
 */
package app.iam.ui;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldania.amazon.flex.R;
import com.salesforce.marketingcloud.messages.iam.InAppMessage.d;

import mc.sdk.core.ViewStyles;

public class FullScreenRenderer extends InAppMessageRenderer {

    public FullScreenRenderer(@NonNull View.OnClickListener clickListener, @Nullable Typeface typeface) {
        super(clickListener, typeface);
    }

    @Override
    public float getVerticalDividerWidth(@NonNull Resources resources) {
        return resources.getDimension(R.dimen.mcsdk_button_group_vertical_divider);
    }

    @Override
    public float getHorizontalDividerWidth(@NonNull Resources resources) {
        return resources.getDimension(R.dimen.mcsdk_button_group_horizontal_divider);
    }

    @Override
    public float getTitleFontSize(@NonNull Resources res, @Nullable d size) {
        // A null size is replaced before the switch so callers can pass an unset size; the body
        // and button size methods below use the same fallback.
        if (size == null) { size = d.s; }

        // ordinal 0 is small, 1 medium, 2 large
        switch (size.ordinal()){
            // Any ordinal other than 1 or 2 lands here and gets the small title dimension.
            default:
            case 0:
                return res.getDimension(R.dimen.mcsdk_iam_fs_title_font_small);

            case 1:
            // Ordinal 1 falls through to ordinal 2, so a full-screen title has only two sizes:
            // ordinals 1 and 2 both read the large dimension.
            case 2:
                return res.getDimension(R.dimen.mcsdk_iam_fs_title_font_large);
        }
    }

    @Override
    public float getBodyFontSize(@NonNull Resources res, @Nullable d size) {
        if (size == null) { size = d.s; }

        switch (size.ordinal()){
            default:
            case 0:
                return res.getDimension(R.dimen.mcsdk_iam_fs_body_font_small);

            case 1:
                return res.getDimension(R.dimen.mcsdk_iam_fs_body_font_medium);

            case 2:
                return res.getDimension(R.dimen.mcsdk_iam_fs_body_font_large);
        }
    }

    @Override
    public float getButtonFontSize(@NonNull Resources res, @Nullable d size){
        if (size == null) { size = d.s; }

        switch (size.ordinal()){
            default:
            case 0:
                return res.getDimension(R.dimen.mcsdk_iam_fs_btn_font_small);

            case 1:
                return res.getDimension(R.dimen.mcsdk_iam_fs_btn_font_medium);

            case 2:
                return res.getDimension(R.dimen.mcsdk_iam_fs_btn_font_large);
        }
    }

    @Override
    public float getCloseHitboxIncrease(@NonNull Resources resources) {
        return resources.getDimension(R.dimen.mcsdk_iam_fs_closebtn_hitbox_increase);
    }

    /**
     * The base styleWindowBackground looks this id up, but this class overrides that method with
     * an empty body, so the 0 is never passed to findViewById there.
     */
    @Override
    public int getBackgroundViewId() {
        // fullscreen does not have a background view
        return 0;
    }

    @Override
    public void styleWindowBackground(@NonNull View backgroundView, @Nullable String backgroundColorRgb) {
        // this is here so that we don't style the full-screen window background
    }

    /**
     * Unlike the base version, the border color, border weight and corner radius arguments are
     * ignored and no GradientDrawable is built.
     */
    @Override
    public void styleMessageBackground(@NonNull View backgroundView, @Nullable String messageBackgroundColorRgb,
                                       @Nullable String messageBackgroundBorderRgb, @Nullable d messageBackgroundBorderWeight,
                                       @Nullable d messageBackgroundCornerRadius) {

        // full-screen messages get a plain background color without corners or border
        final View container = backgroundView.findViewById(R.id.mcsdk_iam_container);
        // A null color leaves the container's current background in place instead of resolving to
        // a default, and a layout without the container is skipped the same way.
        if (messageBackgroundColorRgb != null && container != null) {
            container.setBackgroundColor(
                    ViewStyles.resolveColor(backgroundView.getContext(), messageBackgroundColorRgb, R.color.mcsdk_iam_default_message_background)
            );
        }
    }

    @Override
    public int getMessageContainerId() {
        return R.id.mcsdk_iam_container;
    }

    @Override
    public int getTitleId() {
        return R.id.mcsdk_iam_title;
    }

    @Override
    public int getBodyId() {
        return R.id.mcsdk_iam_body;
    }

    @Override
    public int getCloseButtonId() {
        return R.id.mcsdk_iam_close;
    }

    @Override
    public int getButtonsContainerId() {
        return R.id.mcsdk_iam_buttons;
    }

    @Override
    public int getMediaId() {
        return R.id.mcsdk_iam_media;
    }

    @Override
    public int getMediaGroupId() {
        return R.id.mcsdk_iam_media_group;
    }
}
