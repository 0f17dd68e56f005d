package com.aldania.themelib.model.base;

/**
 * Shadow of a themed view; height is its elevation.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Shadow {
    private Double height;

    public Double getHeight() {
        return height;
    }
}
