package co.lorbemex.android;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Constant speed: the rotation and offset of the spinner.
 */
public class LinearInterpolators {
    public static final Interpolator INTERPOLATOR;

    static {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(1f, 1f);
        INTERPOLATOR = new PathInterpolator(path);
    }
}
