package com.aldania.themelib.model.base;

/**
 * The recent-transactions tile and its rows.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Transaction {
    private View view;
    private Row row;

    public View getView() {
        return view;
    }

    public Row getRow() {
        return row;
    }
}
