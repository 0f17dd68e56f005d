package com.aldania.themelib.model.base;

/**
 * A themed text block: content and style.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Description {
    private String content;
    private Composite composite;

    public String getContent() {
        return content;
    }

    public Composite getComposite() {
        return composite;
    }
}
