package com.aldania.themelib.model.base;

/**
 * A themed button: image or colour in content, its text style, width and trailing offset.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Button {
    private String content;
    private Composite composite;
    private Double width;
    private Double trailing;

    public String getContent() {
        return content;
    }

    public Composite getComposite() {
        return composite;
    }

    public Double getWidth() {
        return width;
    }

    public Double getTrailing() {
        return trailing;
    }
}
