package com.aldania.themelib.model.base;

/**
 * A themed image: content names the drawable or animation, with its offsets.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Image {
    private String content;
    private Double top;
    private Double bottom;
    private Double leading;
    private Double trailing;

    public String getContent() {
        return content;
    }

    public Double getTop() {
        return top;
    }

    public Double getBottom() {
        return bottom;
    }

    public Double getLeading() {
        return leading;
    }

    public Double getTrailing() {
        return trailing;
    }
}
