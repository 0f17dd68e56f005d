package com.aldania.themelib.model.base;

/**
 * One cell of a capabilities grid.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class GridItem {
    private Image iconImage;
    private Label titleLabel;

    public Image getIconImage() {
        return iconImage;
    }

    public Label getTitleLabel() {
        return titleLabel;
    }
}
