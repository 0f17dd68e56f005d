/*
 * Turns an InAppMessage, held in a u, into a styled message view. bindMessage is the entry point:
 * it colors the window and message backgrounds, fills or hides the title and body, decides whether
 * a close button appears, sorts and adds up to two action buttons, starts a media image load, and
 * finally calls the onMessageBound hook. Subclasses supply the view ids it looks up and the
 * dimensions behind font sizes, close-button hit area and button dividers. Every tappable view
 * gets the one shared clickListener, with its model object stored in the view's tag.
 */
package app.iam.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldania.amazon.flex.R;
import com.salesforce.marketingcloud.messages.iam.ClippingConstraintLayout;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.InAppMessage.d;
import com.salesforce.marketingcloud.messages.iam.i_2;
import com.salesforce.marketingcloud.messages.iam.u;

import mc.sdk.core.ImageRequest;
import mc.sdk.core.MessagePresenter;
import mc.sdk.core.ViewStyles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Renders an {@link InAppMessage} into a message view.
 */
public abstract class InAppMessageRenderer {

    /**
     * Shared by the close button and every action button; each view's tag holds the model object
     * it stands for.
     */
    public final View.OnClickListener clickListener;
    /**
     * Optional; when null, views keep the typeface set by their layouts.
     */
    public final Typeface typeface;

    public InAppMessageRenderer(@NonNull View.OnClickListener clickListener, @Nullable Typeface typeface) {
        this.clickListener = clickListener;
        this.typeface = typeface;
    }

    /**
     * Ids are looked up with findViewById on the message view, and a failed lookup makes that step
     * skip or hide. The exception is addButtons, which assumes the buttons container exists.
     */
    public abstract int getBackgroundViewId();
    public abstract int getMessageContainerId();
    public abstract int getTitleId();
    public abstract int getBodyId();
    public abstract int getCloseButtonId();
    public abstract int getButtonsContainerId();
    public abstract int getMediaId();
    public abstract int getMediaGroupId();

    /**
     * Each size method returns pixels from Resources.getDimension, which bindMessage applies with
     * COMPLEX_UNIT_PX; the size argument may be null.
     */
    public abstract float getTitleFontSize(@NonNull Resources res, @Nullable d size);
    public abstract float getBodyFontSize(@NonNull Resources res, @Nullable d size);
    public abstract float getButtonFontSize(@NonNull Resources resources, @Nullable d size);
    /**
     * Pixels added on each side of the close button's hit rect; bindMessage rounds this value
     * before passing it to HitAreaExpander.
     */
    public abstract float getCloseHitboxIncrease(@NonNull Resources resources);
    /**
     * Thickness of the Space placed between two buttons: the vertical value is its height when
     * stacked, and the horizontal value is its width when side by side.
     */
    public abstract float getVerticalDividerWidth(@NonNull Resources resources);
    public abstract float getHorizontalDividerWidth(@NonNull Resources resources);

    /**
     * Applies styles to the message's top-level background.
     *
     * @param backgroundView the view to style.
     * @param backgroundColorRgb the color for the background.
     */
    public void styleWindowBackground(@NonNull View backgroundView, @Nullable String backgroundColorRgb) {
        // A layout without the background id is left unstyled rather than failing.
        View view = backgroundView.findViewById(getBackgroundViewId());
        if (view == null) { return; }
        view.setBackgroundColor(
            ViewStyles.resolveColor(backgroundView.getContext(), backgroundColorRgb, R.color.mcsdk_iam_default_window_background)
        );
    }

    /**
     * Applies styles to the {@link InAppMessage InAppMessage's} top-level content background.
     *
     * @param backgroundView the background view to style.
     * @param messageBackgroundColorRgb the color for the background.
     * @param messageBackgroundBorderRgb the color for the background border.
     * @param messageBackgroundBorderWeight the border width for the background.
     * @param messageBackgroundCornerRadius the corner radius for the background.
     */
    public void styleMessageBackground(@NonNull View backgroundView, @Nullable String messageBackgroundColorRgb,
                                       @Nullable String messageBackgroundBorderRgb, @Nullable d messageBackgroundBorderWeight,
                                       @Nullable d messageBackgroundCornerRadius) {
        View container = backgroundView.findViewById(getMessageContainerId());

        if (container == null) {
            return;
        }

        final Context context = backgroundView.getContext();
        // Both sizes come from the final helpers at the end of the class, so a null weight gives
        // the d.s dimension.
        final float cornerRadius = getCornerRadius(context, messageBackgroundCornerRadius);
        final float borderWidth = getBorderWidth(context, messageBackgroundBorderWeight);

        int bgColor = ViewStyles.resolveColor(context, messageBackgroundColorRgb, R.color.mcsdk_iam_default_message_background);
        int borderColor = ViewStyles.resolveColor(context, messageBackgroundBorderRgb, R.color.mcsdk_iam_default_border);
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(bgColor);
        // GradientDrawable takes an integer stroke width, so a 1.5px border is drawn 2px wide.
        drawable.setStroke(Math.round(borderWidth), borderColor);
        container.setBackground(drawable);
        // b is set to the border width and a to the corner radius rounded down (12.6 becomes
        // 12.0), and invalidate() then asks for a redraw.
        if (container instanceof ClippingConstraintLayout) {
            ClippingConstraintLayout clippingLayout = (ClippingConstraintLayout) container;
            // only redraw the clipping when border width or corner radius changed
            if (clippingLayout.b != borderWidth || clippingLayout.a != cornerRadius) {
                clippingLayout.b = borderWidth;
                clippingLayout.a = (float) Math.floor(cornerRadius);
                clippingLayout.invalidate();
            }
        }
    }

    /**
     * True only for a non-null field whose f() text is neither null nor empty; TextUtils.isEmpty
     * treats both as empty.
     */
    public static boolean hasText(@Nullable InAppMessage.TextField textField) {
        return textField != null && !TextUtils.isEmpty(textField.f());
    }

    /**
     * Hook that bindMessage calls as its last step, after all views are styled; the default does
     * nothing.
     */
    public void onMessageBound(@NonNull View rootView, @NonNull u inAppMessage) {}

    /**
     * Styles and binds the {@link InAppMessage} to {@code messageView}.
     *
     * @param messageView View to apply styles to.
     * @param messageViewData holder of the {@link InAppMessage} to bind to {@code messageView}.
     */
    public void bindMessage(View messageView, u messageViewData) {
        // The holder is checked before its a field is read for the message; the view is checked
        // only after that.
        if (messageViewData == null){
            return;
        }
        InAppMessage message = messageViewData.a;

        if (messageView == null) {
            // can't bind if there is no view
            return;
        }

        // Subclasses can replace these two steps; FullScreenRenderer, for one, turns the window
        // step off.
        styleWindowBackground(messageView, message.y());
        styleMessageBackground(
                messageView,
                message.e(), message.g(),
                message.h(), message.m()
        );

        InAppMessage.TextField title = message.x();
        TextView titleView = messageView.findViewById(getTitleId());
        if (titleView != null) {
            if (hasText(title)) {
                // Set explicitly because the else branch may have left this view GONE on an
                // earlier bind.
                titleView.setVisibility(View.VISIBLE);

                // The title uses the bold style of the custom typeface, while the body and buttons
                // use the normal style.
                if (typeface != null) { titleView.setTypeface(typeface, Typeface.BOLD); }

                String text = title.f();
                int textColor = ViewStyles.resolveColor(messageView.getContext(), title.d(), R.color.mcsdk_iam_default_font_color);
                float textSize = getTitleFontSize(messageView.getContext().getResources(), title.e());
                int gravity = ViewStyles.resolveGravity(title.b());
                titleView.setText(text);
                titleView.setTextColor(textColor);
                // The size is already in pixels from getDimension, so COMPLEX_UNIT_PX stops it
                // from being scaled a second time as sp.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                titleView.setGravity(gravity);
            } else {
                // GONE, not INVISIBLE, so an empty title takes no space in the layout.
                titleView.setVisibility(View.GONE);
            }
        }

        InAppMessage.TextField body = message.f();
        TextView bodyView = messageView.findViewById(getBodyId());
        if (bodyView != null) {
            if (hasText(body)) {
                bodyView.setVisibility(View.VISIBLE);

                if (typeface != null) { bodyView.setTypeface(typeface, Typeface.NORMAL); }

                String text = body.f();
                int textColor = ViewStyles.resolveColor(messageView.getContext(), body.d(), R.color.mcsdk_iam_default_font_color);
                float textSize = getBodyFontSize(messageView.getContext().getResources(), body.e());
                int gravity = ViewStyles.resolveGravity(body.b());
                bodyView.setText(text);
                bodyView.setTextColor(textColor);
                bodyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                bodyView.setGravity(gravity);
            } else {
                bodyView.setVisibility(View.GONE);
            }
        }

        // full and modal messages without a close button or action buttons get a default close button
        InAppMessage.CloseButton closeButton = !(message.d() == InAppMessage.e_2.full || message.d() == InAppMessage.e_2.modal)
                || message.l() != null || (message.j() != null && !message.j().isEmpty())
                ? message.l()
                : new i_2(
                        InAppMessage.a.end
                );

        // Trace of the choice above: a full or modal message with no l() and a null or empty j()
        // gets a new i_2 aligned to end. The same message with one action button keeps l(), which
        // is null, so the close view below is hidden. Any other message type uses l() as it is.
        ImageButton closeBtn = messageView.findViewById(getCloseButtonId());

        if (closeBtn != null) {
            if (closeButton != null) {
                // We need to be drawn above the media in the parent ViewGroup
                closeBtn.setTranslationZ(1.0f);
                closeBtn.setVisibility(View.VISIBLE);
                // The tag carries the chosen close-button object, which may be the generated i_2,
                // so clickListener can read it from the clicked view.
                closeBtn.setTag(closeButton);
                closeBtn.setOnClickListener(clickListener);

                // expand the clickable area around the close button
                int increase = Math.round(getCloseHitboxIncrease(closeBtn.getContext().getResources()));
                // The parent must be a View for this cast; it receives the TouchDelegate.
                final View parent = (View) closeBtn.getParent();

                // Posted rather than run now, so the hit rect is read when the parent's message
                // queue reaches it, after this binding pass, rather than from bounds not yet laid
                // out.
                parent.post(new HitAreaExpander(this, closeBtn, increase, parent));
            } else {
                closeBtn.setVisibility(View.GONE);
            }
        }

        List<InAppMessage.Button> buttons = message.j();

        if (buttons != null && !buttons.isEmpty()) {
            // Sorted on a copy so the message's own list keeps its order; Collections.sort works
            // in place.
            buttons = new ArrayList<>(buttons);
            Collections.sort(buttons, new Comparator<InAppMessage.Button>() {
                @Override
                public int compare(InAppMessage.Button o1, InAppMessage.Button o2) {
                    // Ascending by l(): buttons with l() values 2 and 1 are added in the order 1,
                    // 2.
                    return o1.l() - o2.l();
                }
            });
            // Only a non-empty list reaches addButtons, which relies on the buttons container
            // existing.
            addButtons(messageView, message.i(), buttons);
        } else {
            View buttonGroup = messageView.findViewById(getButtonsContainerId());
            if (buttonGroup != null) {
                buttonGroup.setVisibility(View.GONE);
            }
        }

        MessagePresenter presenter = messageViewData.b != null ? messageViewData.b.getPresenter() : null;
        InAppMessage.Media media = message.t();
        ImageView mediaView = messageView.findViewById(getMediaId());

        if (mediaView != null) {
            final Context context = messageView.getContext();
            if (media == null) {
                // If the layout has a media group, the whole group is hidden; otherwise only the
                // image view is hidden.
                View group = messageView.findViewById(getMediaGroupId());

                if (group != null) {
                    group.setVisibility(View.GONE);
                } else {
                    mediaView.setVisibility(View.GONE);
                }
            } else {
                // With media but no presenter, no image is requested and the view's visibility is
                // left unchanged.
                if (presenter != null) {
                    mediaView.setVisibility(View.VISIBLE);

                    ImageRequest image = new ImageRequest(presenter, Uri.parse(media.h()));
                    image.autoKillTask = true;
                    image.options.diskCacheOnly = true;

                    // The media frame uses the same size helpers as the message background and
                    // buttons, so null weights fall back to d.s.
                    final float cornerRadius = getCornerRadius(context, media.f());
                    final float borderWidth = getBorderWidth(context, media.e());
                    final int borderColor = ViewStyles.resolveColor(context, media.d(), R.color.mcsdk_iam_default_border);

                    image.options.cornerRadius = cornerRadius;
                    image.options.borderWidth = borderWidth;
                    image.options.borderColor = borderColor;
                    image.into(mediaView, null);
                }
            }
        }

        onMessageBound(messageView, messageViewData);
    }

    /**
     * Populates the group of buttons of the message. With {@link InAppMessage.b_2#stacked} the
     * buttons are stacked vertically, otherwise they are placed side by side. At most two buttons
     * are shown. Buttons must be pre-sorted by {@link InAppMessage.Button#l()} <em>BEFORE</em>
     * being passed in.
     *
     * @param messageView view to populate.
     * @param orientation arrangement of the buttons group.
     * @param buttons the sorted buttons to populate the view with.
     * @see #clickListener
     */
    public void addButtons(@NonNull View messageView, @Nullable InAppMessage.b_2 orientation, @NonNull List<InAppMessage.Button> buttons) {
        final Context context = messageView.getContext();
        // The layout must contain the buttons container, which is used with no null check.
        final LinearLayout buttonsGroup = messageView.findViewById(getButtonsContainerId());

        int resource;
        // A null orientation takes the else branch, so the buttons sit side by side.
        if (orientation == InAppMessage.b_2.stacked) {
            resource = R.layout.mcsdk_iam_stacked_button;
            buttonsGroup.setOrientation(LinearLayout.VERTICAL);

        } else {
            resource = R.layout.mcsdk_iam_sbs_button;
            buttonsGroup.setOrientation(LinearLayout.HORIZONTAL);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        final int inflateCount = 2;

        // inflated rises with i, so the divider check below is true only on the first pass; with
        // three buttons the result is button, Space, button.
        for (int i = 0, inflated = 0, count = buttons.size(); i < inflateCount && i < count; i++, inflated++) {
            final InAppMessage.Button btn = buttons.get(i);
            // Inflated with the group as parent but not attached, so the layout params are built
            // for a LinearLayout, and the addView call below attaches the view once.
            final Button view = (Button) inflater.inflate(resource, buttonsGroup, false);

            if (typeface != null) { view.setTypeface(typeface, Typeface.NORMAL); }

            // Button text is always centered, whatever alignment the message's text fields use.
            ViewStyles.styleTextView(
                    view, btn.m(),
                    ViewStyles.resolveColor(context, btn.i(), R.color.mcsdk_iam_default_font_color),
                    getButtonFontSize(context.getResources(), btn.j()),
                    ViewStyles.resolveGravity(InAppMessage.a.center)
            );

            int bgColor = ViewStyles.resolveColor(context, btn.e(), R.color.mcsdk_iam_default_btn_background);
            final float cornerRadius = getCornerRadius(context, btn.h());
            final int borderColor = ViewStyles.resolveColor(context, btn.f(), R.color.mcsdk_iam_default_border);
            final float borderWidth = getBorderWidth(context, btn.g());

            final GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(bgColor);
            drawable.setStroke(Math.round(borderWidth), borderColor);
            view.setBackground(drawable);

            // The tag carries the Button model to clickListener through the clicked view.
            view.setTag(btn);
            view.setOnClickListener(clickListener);
            buttonsGroup.addView(view);

            // count > 1 keeps a single button from getting a trailing gap.
            if (inflated == 0 && count > 1) {
                // we've added 1 button and need to add a divider
                if (orientation == InAppMessage.b_2.stacked) {
                    Space space = new Space(buttonsGroup.getContext());
                    // When stacked, the Space spans the full width, and its height is the vertical
                    // divider value rounded to pixels.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            Math.round(getVerticalDividerWidth(buttonsGroup.getResources()))
                    );
                    space.setLayoutParams(params);
                    buttonsGroup.addView(space);
                } else {
                    Space space = new Space(buttonsGroup.getContext());
                    // When side by side, the Space is as wide as the horizontal divider value and
                    // as tall as the group.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            Math.round(getHorizontalDividerWidth(buttonsGroup.getResources())),
                            LinearLayout.LayoutParams.MATCH_PARENT
                    );
                    space.setLayoutParams(params);
                    buttonsGroup.addView(space);
                }
            }
        }
    }

    /**
     * Shared by the message background, media and buttons, and final so subclasses cannot override
     * it. A null weight becomes d.s, and any ordinal outside 0 to 2 takes the small radius through
     * default.
     */
    public final float getCornerRadius(@NonNull Context context, @Nullable d cornerWeight) {
        if (cornerWeight == null) { cornerWeight = d.s; }
        Resources resources = context.getResources();

        // ordinal 0 is small, 1 medium, 2 large
        switch (cornerWeight.ordinal()){
            default:
            case 0:
                return resources.getDimension(R.dimen.mcsdk_corner_radius_small);
            case 1:
                return resources.getDimension(R.dimen.mcsdk_corner_radius_medium);
            case 2:
                return resources.getDimension(R.dimen.mcsdk_corner_radius_large);
        }
    }

    /**
     * Same mapping as getCornerRadius but for border widths; callers round the result when they
     * pass it to setStroke.
     */
    public final float getBorderWidth(@NonNull Context context, @Nullable d widthWeight) {
        if (widthWeight == null) { widthWeight = d.s; }
        Resources resources = context.getResources();

        // ordinal 0 is small, 1 medium, 2 large
        switch (widthWeight.ordinal()){
            default:
            case 0:
                return resources.getDimension(R.dimen.mcsdk_border_width_small);
            case 1:
                return resources.getDimension(R.dimen.mcsdk_border_width_medium);
            case 2:
                return resources.getDimension(R.dimen.mcsdk_border_width_large);
        }
    }
}
