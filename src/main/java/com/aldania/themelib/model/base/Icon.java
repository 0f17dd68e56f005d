package com.aldania.themelib.model.base;

/**
 * A themed icon: content names the image, composite styles its tint and text.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Icon {
    private String content;
    private Composite composite;

    public String getContent() {
        return content;
    }

    public Composite getComposite() {
        return composite;
    }
}
