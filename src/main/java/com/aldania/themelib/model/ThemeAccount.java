package com.aldania.themelib.model;

import com.aldania.themelib.model.base.Header;
import com.aldania.themelib.model.base.Table;
import com.aldania.themelib.model.base.Tile;

/**
 * Account tab style.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class ThemeAccount {
    private Header header;
    private Tile tile;
    private Table table;

    public Header getHeader() {
        return header;
    }

    public Tile getTile() {
        return tile;
    }

    public Table getTable() {
        return table;
    }
}
