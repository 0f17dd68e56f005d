package com.aldania.themelib.model;

import com.aldania.themelib.model.base.Footer;
import com.aldania.themelib.model.base.Grid;
import com.aldania.themelib.model.base.Header;
import com.aldania.themelib.model.base.Tile;
import com.aldania.themelib.model.base.Transaction;

/**
 * Home dashboard style.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class ThemeHome {
    private Header header;
    private Grid capabilitiesGrid;
    private Tile activateCardGrid;
    private Tile accountStatusLayout;
    private Transaction recentTransactions;
    private Footer footer;

    public Header getHeader() {
        return header;
    }

    public Grid getCapabilitiesGrid() {
        return capabilitiesGrid;
    }

    public Tile getActivateCardGrid() {
        return activateCardGrid;
    }

    public Tile getAccountStatusLayout() {
        return accountStatusLayout;
    }

    public Transaction getRecentTransactions() {
        return recentTransactions;
    }

    public Footer getFooter() {
        return footer;
    }
}
