package com.aldania.themelib.model;

import com.aldania.themelib.model.base.Tabs;

/**
 * Home tab bar style: background image, tabs in order and the size ratios (bar height = screen
 * width / widthByHeightRatio; the selected tab is yScaleRatio taller and xScaleRatio wider).
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class ThemeTabBar {
    private String background;
    private Double widthByHeightRatio;
    private Double xScaleRatio;
    private Double yScaleRatio;
    private java.util.List<Tabs> tabs;

    public String getBackground() {
        return background;
    }

    public Double getWidthByHeightRatio() {
        return widthByHeightRatio;
    }

    public Double getXScaleRatio() {
        return xScaleRatio;
    }

    public Double getYScaleRatio() {
        return yScaleRatio;
    }

    public java.util.List<Tabs> getTabs() {
        return tabs;
    }
}
