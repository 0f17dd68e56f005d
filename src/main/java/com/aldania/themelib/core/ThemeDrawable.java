package com.aldania.themelib.core;

import android.graphics.drawable.Drawable;

/**
 * A resolved theme image: either a drawable, or the asset name of a Lottie animation.
 */
public class ThemeDrawable {
    private final Drawable drawable;
    private final String animation;

    public ThemeDrawable(Drawable drawable, String animation) {
        this.drawable = drawable;
        this.animation = animation;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getAnimation() {
        return animation;
    }
}
