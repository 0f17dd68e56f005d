/*
 * Holds one PathInterpolator, built once at class load from a path that stays flat up to x = 0.5
 * and then rises along a cubic curve to (1, 1).
 */
package co.lorbemex.android;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class EaseInterpolator {
    public static final Path path = new Path();
    public static final Interpolator value;

    static {
        path.lineTo(0.5f, 0.0f);
        path.cubicTo(0.7f, 0.0f, 0.6f, 1.0f, 1.0f, 1.0f);
        value = new PathInterpolator(path);
    }
}
