package co.lorbemex.android;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * The colors, typeface and shapes that the support screens draw with. The primary color comes from
 * the host theme's colorPrimary when it sets one; the rest follow the light or dark palette, chosen
 * by the night mode of the configuration.
 */
public class UjetStyle {
    /** Style switches that the host app may change before the support screens open. */
    public static class Config {
        /** Screens draw over a transparent background instead of white. */
        public boolean transparentBackground;
        /** Forces the dark palette whatever the night mode. */
        public boolean darkMode;
    }

    public final Context context;
    public final Config config;

    private final boolean dark;
    @ColorInt
    private final int primaryColor;

    public UjetStyle(Context context, Config config) {
        this.context = context;
        this.config = config;
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        this.dark = config.darkMode || nightMode == Configuration.UI_MODE_NIGHT_YES;
        TypedValue value = new TypedValue();
        int colorPrimaryAttr = context.getResources().getIdentifier("colorPrimary", "attr", context.getPackageName());
        if (colorPrimaryAttr != 0 && context.getTheme().resolveAttribute(colorPrimaryAttr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            primaryColor = value.data;
        } else {
            primaryColor = 0xFF1A73E8;
        }
    }

    public boolean isDarkTheme() {
        return dark;
    }

    @ColorInt
    public int getPrimaryColor() {
        return primaryColor;
    }

    @ColorInt
    public int getSecondaryColor() {
        return blend(primaryColor, dark ? Color.BLACK : Color.WHITE, 0.5f);
    }

    @ColorInt
    public int getAccentColor() {
        return primaryColor;
    }

    @ColorInt
    public int getStatusBarColor() {
        return UjetUtils.darkenColor(primaryColor);
    }

    @ColorInt
    public int getPrimaryTextColor() {
        return dark ? Color.WHITE : 0xDE000000;
    }

    @ColorInt
    public int getSecondaryTextColor() {
        return dark ? 0xFFE0E0E0 : 0xFF424242;
    }

    @ColorInt
    public int getHintTextColor() {
        return dark ? 0x80FFFFFF : 0x61000000;
    }

    @ColorInt
    public int getTitleTextColor() {
        return getPrimaryTextColor();
    }

    @ColorInt
    public int getDescriptionTextColor() {
        return getSecondaryTextColor();
    }

    @ColorInt
    public int getBackgroundColor() {
        return dark ? 0xFF121212 : Color.WHITE;
    }

    @ColorInt
    public int getBackgroundSecondaryColor() {
        return dark ? 0xFF1E1E1E : 0xFFF5F5F5;
    }

    @ColorInt
    public int getInputBackgroundColor() {
        return getBackgroundSecondaryColor();
    }

    @ColorInt
    public int getDividerColor() {
        return dark ? 0x1FFFFFFF : 0x1F000000;
    }

    @ColorInt
    public int getStrokeColor() {
        return dark ? 0xFF424242 : 0xFFE0E0E0;
    }

    @ColorInt
    public int getHighlightColor() {
        return blend(primaryColor, getBackgroundColor(), 0.85f);
    }

    @ColorInt
    public int getHighlightStrokeColor() {
        return primaryColor;
    }

    @ColorInt
    public int getPressedBackgroundColor() {
        return primaryColor;
    }

    @ColorInt
    public int getButtonBackgroundColor() {
        return getBackgroundColor();
    }

    @ColorInt
    public int getButtonStrokeColor() {
        return getStrokeColor();
    }

    @ColorInt
    public int getSecondaryButtonColor() {
        return getBackgroundColor();
    }

    @ColorInt
    public int getWarningColor() {
        return 0xFFD32F2F;
    }

    @ColorInt
    public int getIconColor() {
        return primaryColor;
    }

    @ColorInt
    public int getTintColor() {
        return primaryColor;
    }

    @ColorInt
    public int getBaseColor() {
        return primaryColor;
    }

    @ColorInt
    public int getIndicatorDotColor() {
        return getSecondaryTextColor();
    }

    @ColorInt
    public int getIndicatorBackgroundColor() {
        return getBackgroundSecondaryColor();
    }

    @ColorInt
    public int getAvatarBackgroundColor() {
        return getSecondaryColor();
    }

    @ColorInt
    public int getEndUserBubbleColor() {
        return primaryColor;
    }

    @ColorInt
    public int getHumanAgentBubbleColor() {
        return dark ? 0xFF2C2C2C : 0xFFEEEEEE;
    }

    @ColorInt
    public int getVirtualAgentBubbleColor() {
        return getHumanAgentBubbleColor();
    }

    @ColorInt
    public int getVirtualAgentContainerColor() {
        return getBackgroundSecondaryColor();
    }

    @ColorInt
    public int getGreetingBubbleColor() {
        return getHumanAgentBubbleColor();
    }

    /** The corner radius of buttons and input boxes, in pixels. */
    public float getCornerRadius() {
        return context.getResources().getDimension(R.dimen.ujet_corner_radius);
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    /** Screens draw their own plain background unless a style sets one. */
    @Nullable
    public Drawable getBackgroundDrawable() {
        return null;
    }

    /** The support attributes of the host theme (ujet_colorBackground). Callers recycle nothing. */
    public TypedArray getAttributes() {
        return context.obtainStyledAttributes(R.styleable.UjetAttrs);
    }

    private static int blend(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        return Color.argb(
                (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio),
                (int) (Color.red(from) * inverse + Color.red(to) * ratio),
                (int) (Color.green(from) * inverse + Color.green(to) * ratio),
                (int) (Color.blue(from) * inverse + Color.blue(to) * ratio));
    }
}
