/*
 * Builds a shared easing Interpolator once, at class load, from a path of three cubic segments
 * running from (0,0) to (1,1).
 */
package co.lorbemex.android;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class CurveInterpolators {

  public static final Path curvePath = new Path();
  public static final Interpolator curveInterpolator;

  static {
    // PathInterpolator needs a path that starts at (0,0), ends at (1,1) and gives one y for each
    // x.
    curvePath.moveTo(0, 0);
    curvePath.cubicTo(0.0375f, 0.0f, 0.12876461f, 0.0895381f, 0.25f, 0.21855351f);
    curvePath.cubicTo(0.32241032f, 0.2956106f, 0.43666667f, 0.41759142f, 0.48333332f, 0.48982617f);
    curvePath.cubicTo(0.69f, 0.80972296f, 0.79333335f, 0.95001614f, 1, 1);
    curveInterpolator = new PathInterpolator(curvePath);
  }

}
