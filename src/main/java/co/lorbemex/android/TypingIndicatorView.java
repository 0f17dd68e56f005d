/*
 * A chat typing indicator built from an inflated layout, coloured from the given UjetStyle.
 */
package co.lorbemex.android;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;

import co.lorbemex.android.common.ui.TriangleView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Internal Use Only
 *
 * Typing indicator view.
 */
public final class TypingIndicatorView extends LinearLayout {
    public TypingIndicatorView(Context context, UjetStyle ujetStyle) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ujetStyle, "ujetStyle");
        // inflate attaches the layout to this view, so the findViewById lookups below search its
        // children, and they must find every listed id.
        inflate(context, R.layout.ujet_view_chat_typing_indicator, this);
        setFocusable(false);
        // The background and the triangle share one colour, so the bubble and its pointer look
        // like a single shape.
        findViewById(R.id.typing_indicator_background).setBackgroundColor(ujetStyle.getIndicatorBackgroundColor());
        ((TriangleView) findViewById(R.id.triangle_view)).setColor(ujetStyle.getIndicatorBackgroundColor());
        ((ImageView) findViewById(R.id.circle_image_view_1)).setColorFilter(ujetStyle.getIndicatorDotColor(), PorterDuff.Mode.SRC_IN);
        ((ImageView) findViewById(R.id.circle_image_view_2)).setColorFilter(ujetStyle.getIndicatorDotColor(), PorterDuff.Mode.SRC_IN);
        ((ImageView) findViewById(R.id.circle_image_view_3)).setColorFilter(ujetStyle.getIndicatorDotColor(), PorterDuff.Mode.SRC_IN);
    }
}
