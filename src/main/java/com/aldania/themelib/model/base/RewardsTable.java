package com.aldania.themelib.model.base;

/**
 * The rewards catalogue rows.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class RewardsTable {
    private View rowImage;
    private Description headerTitle;
    private Description rowTitle;
    private Description rowDescription;
    private Description amountTitle;
    private Description percentageTitle;
    private Description smallPercentageTitle;

    public View getRowImage() {
        return rowImage;
    }

    public Description getHeaderTitle() {
        return headerTitle;
    }

    public Description getRowTitle() {
        return rowTitle;
    }

    public Description getRowDescription() {
        return rowDescription;
    }

    public Description getAmountTitle() {
        return amountTitle;
    }

    public Description getPercentageTitle() {
        return percentageTitle;
    }

    public Description getSmallPercentageTitle() {
        return smallPercentageTitle;
    }
}
