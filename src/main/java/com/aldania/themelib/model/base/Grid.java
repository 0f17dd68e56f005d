package com.aldania.themelib.model.base;

/**
 * A capabilities grid: container and its cells in order.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Grid {
    private View view;
    private java.util.List<GridItem> items;

    public View getView() {
        return view;
    }

    public java.util.List<GridItem> getItems() {
        return items;
    }
}
