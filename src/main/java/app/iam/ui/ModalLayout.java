/*
 * Supplies the modal variant of the in-app message renderer with the resource ids and dimensions
 * it needs. Every view id points into the modal layout resources. Every size is read from a
 * dimension resource through Resources.getDimension, which returns a pixel value scaled for the
 * device's display metrics. The three font size methods map the message's size value to a small,
 * medium or large dimension. A null size, or any constant not listed, falls back to the small
 * dimension. The base renderer receives the button click listener and default typeface and uses
 * these values when it builds the message views.
 */
package app.iam.ui;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import com.aldania.amazon.flex.R;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;

/**
 * Layout helper that provides view ids and dimensions for rendering the components of modal In-App messages.
 */
public class ModalLayout extends InAppMessageRenderer {

    //region Constructor
    public ModalLayout(View.OnClickListener onButtonClick, Typeface defaultTypeface) {
        // The button click listener and default typeface are stored and used by the base renderer,
        // not by this class.
        super(onButtonClick, defaultTypeface);
    }
    //endregion

    //region ViewHelper
    @Override public int getTitleId() {
        return R.id.mcsdk_iam_title;
    }

    @Override public int getBodyId() {
        return R.id.mcsdk_iam_body;
    }

    @Override public float getTitleFontSize(Resources resources, InAppMessage.d titleSize) {
        // A message without a title size is rendered with the small title font.
        if (titleSize == null) {
            titleSize = InAppMessage.d.s;
        }
        float size;
        switch (titleSize) {
            case s:
            // The default branch sends any other enum constant to the small size as well, so size
            // is always assigned.
            default:
                size = resources.getDimension(R.dimen.mcsdk_iam_modal_title_font_small);
                break;
            case m:
                size = resources.getDimension(R.dimen.mcsdk_iam_modal_title_font_large);
                break;
            case l:
                size = resources.getDimension(R.dimen.mcsdk_iam_modal_title_font_large);
                break;
        }
        return size;
    }

    @Override public float getBodyFontSize(Resources resources, InAppMessage.d bodySize) {
        // A missing body size falls back to the small body font, the same way titles do.
        if (bodySize == null) {
            bodySize = InAppMessage.d.s;
        }
        float size;
        switch (bodySize) {
            case s:
            default:
                size = resources.getDimension(R.dimen.mcsdk_iam_modal_body_font_small);
                break;
            case m:
                size = resources.getDimension(R.dimen.mcsdk_iam_modal_body_font_medium);
                break;
            case l:
                size = resources.getDimension(R.dimen.mcsdk_iam_modal_body_font_large);
                break;
        }
        return size;
    }

    @Override public float getButtonFontSize(Resources resources, InAppMessage.d buttonSize) {
        // A missing button size falls back to the small button font.
        if (buttonSize == null) {
            buttonSize = InAppMessage.d.s;
        }
        float size;
        switch (buttonSize) {
            case s:
            default:
                size = resources.getDimension(R.dimen.mcsdk_iam_modal_btn_font_small);
                break;
            case m:
                size = resources.getDimension(R.dimen.mcsdk_iam_modal_btn_font_medium);
                break;
            case l:
                size = resources.getDimension(R.dimen.mcsdk_iam_modal_btn_font_large);
                break;
        }
        return size;
    }

    @Override public int getCloseButtonId() {
        return R.id.mcsdk_iam_close;
    }

    @Override public int getMediaId() {
        return R.id.mcsdk_iam_media;
    }

    @Override public int getMessageContainerId() {
        return R.id.mcsdk_iam_container;
    }

    @Override public float getHorizontalDividerWidth(Resources resources) {
        // The divider thickness comes from a dimension resource shared with other button groups,
        // not a modal-specific one.
        return resources.getDimension(R.dimen.mcsdk_button_group_horizontal_divider);
    }

    @Override public float getVerticalDividerWidth(Resources resources) {
        return resources.getDimension(R.dimen.mcsdk_button_group_vertical_divider);
    }

    @Override public int getButtonsContainerId() {
        return R.id.mcsdk_iam_buttons;
    }

    @Override public float getCloseHitboxIncrease(Resources resources) {
        // The extra size for the close button's touch area is read from a dimension resource; how
        // it is applied is left to the base renderer.
        return resources.getDimension(R.dimen.mcsdk_iam_modal_closebtn_hitbox_increase);
    }

    @Override public int getMediaGroupId() {
        return R.id.mcsdk_iam_media_group;
    }

    @Override public int getBackgroundViewId() {
        // The outermost parent view of the modal layout serves as the background view.
        return R.id.mcsdk_iam_parent;
    }
    //endregion
}
