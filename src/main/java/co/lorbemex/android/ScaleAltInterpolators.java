package co.lorbemex.android;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Width of the second bar indicator: grows slowly, then fast.
 */
public class ScaleAltInterpolators {
    public static final Interpolator INTERPOLATOR;

    static {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(0.2f, 0f, 0.45f, 0.15f, 0.6f, 0.4f);
        path.cubicTo(0.75f, 0.7f, 0.85f, 1f, 1f, 1f);
        INTERPOLATOR = new PathInterpolator(path);
    }
}
