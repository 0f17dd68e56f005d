package co.lorbemex.android;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Width of the bar indicator: grows fast, shrinks slowly.
 */
public class ScaleInterpolators {
    public static final Interpolator INTERPOLATOR;

    static {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(0.06f, 0.4f, 0.2f, 0.7f, 0.35f, 0.85f);
        path.cubicTo(0.55f, 1f, 0.8f, 1f, 1f, 1f);
        INTERPOLATOR = new PathInterpolator(path);
    }
}
