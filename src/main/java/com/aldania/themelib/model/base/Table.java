package com.aldania.themelib.model.base;

/**
 * The account settings table rows in order.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Table {
    private java.util.List<TableSettings> settings;

    public java.util.List<TableSettings> getSettings() {
        return settings;
    }
}
