package com.aldania.themelib.model.base;

/**
 * A themed title: content and style.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Title {
    private String content;
    private Composite composite;

    public String getContent() {
        return content;
    }

    public Composite getComposite() {
        return composite;
    }
}
