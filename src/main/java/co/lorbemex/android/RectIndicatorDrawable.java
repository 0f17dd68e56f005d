/*
 * A filled horizontal bar drawable with a thin and a thick variant, chosen by the inherited thick
 * flag. The constructor turns 4 dp and 16 dp into pixel heights, and getIntrinsicHeight reports
 * the one that matches the current variant. drawScaled maps the bounds of that variant onto the
 * given size and then draws the rectangle.
 */
package co.lorbemex.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;

public class RectIndicatorDrawable extends ScaledShapeDrawable {

    /**
     * Both bars are 360 units wide and centred on the origin; the thin one is 2 units tall and the
     * thick one 8.
     */
    public static final RectF THIN_BOUNDS = new RectF(-180, -1, 180, 1);
    public static final RectF THICK_BOUNDS = new RectF(-180, -4, 180, 4);

    public int thinHeight;
    public int thickHeight;

    public RectIndicatorDrawable(Context c) {
        super();
        DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
        // At a density of 2.0 this gives 8 px thin and 32 px thick, with Math.round taking
        // fractional densities to the nearest pixel.
        thinHeight = Math.round(displayMetrics.density * 4);
        thickHeight = Math.round(displayMetrics.density * 16);
    }

    @Override
    public void setupPaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public int getIntrinsicHeight() {
        return thick ? thickHeight : thinHeight;
    }

    @Override
    public void drawScaled(Canvas c, int width, int height, Paint paint) {
        if (thick) {
            float sx = width / THICK_BOUNDS.width();
            float sy = height / THICK_BOUNDS.height();
            c.scale(sx, sy);
            // The shift runs in scaled units and moves the centred rectangle so it starts at
            // (0,0). With width 720 and height 32, sx is 2 and sy is 4, so the 360 by 8 bar fills
            // 720 by 32 pixels.
            c.translate(THICK_BOUNDS.width() / 2, THICK_BOUNDS.height() / 2);
        } else {
            float sx = width / THIN_BOUNDS.width();
            float sy = height / THIN_BOUNDS.height();
            c.scale(sx, sy);
            c.translate(THIN_BOUNDS.width() / 2, THIN_BOUNDS.height() / 2);
        }

        drawRect(c, paint);
    }

    public void drawRect(Canvas c, Paint paint) {
        c.drawRect(thick ? THICK_BOUNDS : THIN_BOUNDS, paint);
    }
}
