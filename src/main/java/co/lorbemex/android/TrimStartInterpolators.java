package co.lorbemex.android;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Start of the spinner's arc: it holds for the first half of the cycle, then catches up.
 */
public class TrimStartInterpolators {
    public static final Interpolator INTERPOLATOR;

    static {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0.5f, 0f);
        path.cubicTo(0.7f, 0f, 0.6f, 1f, 1f, 1f);
        INTERPOLATOR = new PathInterpolator(path);
    }
}
