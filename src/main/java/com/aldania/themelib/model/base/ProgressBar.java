package com.aldania.themelib.model.base;

/**
 * Colours of a progress bar and the style of its left label.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class ProgressBar {
    private String backgroundColor;
    private String borderColor;
    private String progressColor;
    private Composite leftComposite;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getProgressColor() {
        return progressColor;
    }

    public Composite getLeftComposite() {
        return leftComposite;
    }
}
