package co.lorbemex.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Color lookups and the state drawables that the support screens build from their style colors.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    @ColorInt
    public static int resolveColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The color itself, or the fallback when it is unset (0). */
    @ColorInt
    public static int resolveColorOrDefault(@ColorInt int color, @ColorInt int fallback) {
        return color != 0 ? color : fallback;
    }

    /** A filled rectangle with rounded corners and, for a positive width, a border. */
    public static GradientDrawable createRoundedDrawable(@ColorInt int color, @ColorInt int strokeColor,
                                                         int strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /** Shows pressed while pressed or focused, normal otherwise. */
    public static StateListDrawable createStateListDrawable(Drawable normal, Drawable pressed) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{android.R.attr.state_focused}, pressed);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    /** Shows enabled while the view is enabled, disabled otherwise. */
    public static StateListDrawable createStateDrawable(Drawable enabled, Drawable disabled) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_enabled}, enabled);
        drawable.addState(new int[]{}, disabled);
        return drawable;
    }

    /** Text colors: pressed while pressed or focused, normal otherwise. */
    public static ColorStateList createColorStateList(@ColorInt int normal, @ColorInt int pressed) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{}
                },
                new int[]{pressed, pressed, normal});
    }
}
