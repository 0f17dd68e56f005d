package com.aldania.themelib.model.base;

/**
 * The rewards search result rows.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class SearchTable {
    private View view;
    private Description headerTitle;
    private Description rowTitle;

    public View getView() {
        return view;
    }

    public Description getHeaderTitle() {
        return headerTitle;
    }

    public Description getRowTitle() {
        return rowTitle;
    }
}
