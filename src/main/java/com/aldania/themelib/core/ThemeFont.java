package com.aldania.themelib.core;

import android.graphics.Typeface;

/**
 * A resolved theme font: the typeface (null means the view keeps its default) and the text size
 * in sp.
 */
public class ThemeFont {
    private final Typeface typeface;
    private final float size;

    public ThemeFont(Typeface typeface, float size) {
        this.typeface = typeface;
        this.size = size;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getSize() {
        return size;
    }
}
