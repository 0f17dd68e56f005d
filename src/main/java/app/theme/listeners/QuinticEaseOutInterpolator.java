/*
 * Eases animation progress out along (t - 1)^5 + 1, fast at first and slowing to a stop: 0 maps to
 * 0, 0.5 to 0.96875 and 1 to 1.
 */
package app.theme.listeners;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    public static final QuinticEaseOutInterpolator INSTANCE = new QuinticEaseOutInterpolator();

    @Override
    public final float getInterpolation(float input) {
        float shifted = input - 1.0f;
        return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
    }
}
