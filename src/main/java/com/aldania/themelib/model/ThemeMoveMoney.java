package com.aldania.themelib.model;

import com.aldania.themelib.model.base.Activity;
import com.aldania.themelib.model.base.Grid;
import com.aldania.themelib.model.base.Header;
import com.aldania.themelib.model.base.Transactors;

/**
 * Move-money (P2P) dashboard style.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class ThemeMoveMoney {
    private Header header;
    private Grid capabilitiesGrid;
    private Activity recentActivity;
    private Transactors transactors;

    public Header getHeader() {
        return header;
    }

    public Grid getCapabilitiesGrid() {
        return capabilitiesGrid;
    }

    public Activity getRecentActivity() {
        return recentActivity;
    }

    public Transactors getTransactors() {
        return transactors;
    }
}
