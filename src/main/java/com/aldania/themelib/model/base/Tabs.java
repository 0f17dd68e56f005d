package com.aldania.themelib.model.base;

/**
 * One tab of the home tab bar: title, icons, backgrounds and text styles per state, margins in dp.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Tabs {
    private String title;
    private String icon;
    private String iconSelected;
    private String background;
    private String backgroundSelected;
    private Composite composite;
    private Composite compositeSelected;
    private Double textMarginBottom;
    private Double iconMarginBottom;
    private Double iconSelectedMarginBottom;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public String getBackground() {
        return background;
    }

    public String getBackgroundSelected() {
        return backgroundSelected;
    }

    public Composite getComposite() {
        return composite;
    }

    public Composite getCompositeSelected() {
        return compositeSelected;
    }

    public Double getTextMarginBottom() {
        return textMarginBottom;
    }

    public Double getIconMarginBottom() {
        return iconMarginBottom;
    }

    public Double getIconSelectedMarginBottom() {
        return iconSelectedMarginBottom;
    }
}
