package com.aldania.themelib.model.base;

/**
 * A themed bar (pill or banner) with its text style.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Bar {
    private Composite composite;

    public Composite getComposite() {
        return composite;
    }
}
