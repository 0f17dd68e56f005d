package co.lorbemex.android;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws one shape scaled to its bounds with its own paint (black, tinted through
 * the color filter); subclasses set up the paint and draw in bounds-sized coordinates. thick selects the tall variant of the shape.
 */
public abstract class ScaledShapeDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean thick;
    private int alpha = 255;
    private ColorFilter colorFilter;

    public ScaledShapeDrawable() {
    }

    public abstract void setupPaint(Paint paint);

    public abstract void drawScaled(Canvas canvas, int width, int height, Paint paint);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setAlpha(alpha);
        paint.setColorFilter(colorFilter);
        setupPaint(paint);
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        drawScaled(canvas, bounds.width(), bounds.height(), paint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
