/*
 * Draws the indicator rectangle clipped horizontally in proportion to the drawable's level.
 */
package co.lorbemex.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ClipLevelDrawable extends RectIndicatorDrawable {

    public ClipLevelDrawable(final Context context) {
        super(context);
    }

    @Override
    public void drawRect(final Canvas canvas, final Paint paint) {
        var level = getLevel();
        // Level 0 draws nothing and skips the canvas work entirely.
        if (level == 0) {
            return;
        }
        var saveCount = canvas.save();

        var bounds = thick ? RectIndicatorDrawable.THICK_BOUNDS : RectIndicatorDrawable.THIN_BOUNDS;
        // Drawable levels run from 0 to 10000, so level 2500 scales the width to 0.25 around the
        // left edge, leaving the left quarter of the bar.
        canvas.scale(level / 10000.0F, 1, bounds.left, 0);

        canvas.drawRect(bounds, paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public boolean onLevelChange(final int level) {
        // Redraws on every level change; returning true reports that the appearance changed.
        invalidateSelf();
        return true;
    }
}
