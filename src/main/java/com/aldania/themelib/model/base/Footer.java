package com.aldania.themelib.model.base;

/**
 * The home footer: content is a colour or an image name.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Footer {
    private String content;

    public String getContent() {
        return content;
    }
}
