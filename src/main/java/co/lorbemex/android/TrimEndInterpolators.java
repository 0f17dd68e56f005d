package co.lorbemex.android;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * End of the spinner's arc: it runs ahead in the first half of the cycle, then holds.
 */
public class TrimEndInterpolators {
    public static final Interpolator INTERPOLATOR;

    static {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(0.2f, 0f, 0.1f, 1f, 0.5f, 1f);
        path.lineTo(1f, 1f);
        INTERPOLATOR = new PathInterpolator(path);
    }
}
