/*
 * Builds one easing curve when the class loads: flat from x 0 to 0.2, then two cubic segments
 * rising to (1, 1). It is wrapped once as a shared PathInterpolator.
 */
package co.lorbemex.android;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class AnimationCurves {

    public static final Path curvePath = new Path();

    static {
        curvePath.moveTo(0f, 0f);
        curvePath.lineTo(0.2f, 0f);
        curvePath.cubicTo(0.39583334f, 0.0f, 0.47484508f, 0.20679761f, 0.59166664f, 0.41708294f);
        curvePath.cubicTo(0.715161f, 0.6393796f, 0.81625f, 0.9745569f, 1.0f, 1.0f);

        interpolator = new PathInterpolator(curvePath);
    }

    public static final Interpolator interpolator;
}
