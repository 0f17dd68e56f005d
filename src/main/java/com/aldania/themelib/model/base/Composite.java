package com.aldania.themelib.model.base;

/**
 * Text colour and font of one themed element.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Composite {
    private String color;
    private GlobalFont font;

    public String getColor() {
        return color;
    }

    public GlobalFont getFont() {
        return font;
    }
}
