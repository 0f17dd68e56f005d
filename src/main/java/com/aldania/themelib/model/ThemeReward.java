package com.aldania.themelib.model;

import com.aldania.themelib.model.base.Header;
import com.aldania.themelib.model.base.RewardsTable;
import com.aldania.themelib.model.base.SearchBar;
import com.aldania.themelib.model.base.SearchTable;

/**
 * Rewards style.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class ThemeReward {
    private Header header;
    private SearchBar searchBar;
    private RewardsTable rewardsTable;
    private SearchTable searchTable;

    public Header getHeader() {
        return header;
    }

    public SearchBar getSearchBar() {
        return searchBar;
    }

    public RewardsTable getRewardsTable() {
        return rewardsTable;
    }

    public SearchTable getSearchTable() {
        return searchTable;
    }
}
