package com.aldania.themelib.model;

import com.aldania.themelib.model.base.ChallengeTile;
import com.aldania.themelib.model.base.Header;

/**
 * Challenges style.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class ThemeChallenges {
    private Header header;
    private ChallengeTile accountTile;
    private ChallengeTile cardTile;

    public Header getHeader() {
        return header;
    }

    public ChallengeTile getAccountTile() {
        return accountTile;
    }

    public ChallengeTile getCardTile() {
        return cardTile;
    }
}
