package com.aldania.themelib.model.base;

/**
 * A themed text: its content, style and offsets.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Label {
    private String content;
    private Composite composite;
    private Double top;
    private Double bottom;
    private Double leading;
    private Double trailing;

    public String getContent() {
        return content;
    }

    public Composite getComposite() {
        return composite;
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
