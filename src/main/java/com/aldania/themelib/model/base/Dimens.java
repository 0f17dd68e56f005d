package com.aldania.themelib.model.base;

/**
 * Global spacing values in dp; Theme.getPixelCount turns them into pixels.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Dimens {
    private Double tinyMargin;
    private Double extraSmallMargin;
    private Double smallerMargin;
    private Double smallMargin;
    private Double semiMediumMargin;
    private Double regularMargin;
    private Double mediumMargin;
    private Double bigMargin;
    private Double largeMargin;
    private Double extraLargeMargin;
    private Double doubleExtraLargeMargin;

    public Double getTinyMargin() {
        return tinyMargin;
    }

    public Double getExtraSmallMargin() {
        return extraSmallMargin;
    }

    public Double getSmallerMargin() {
        return smallerMargin;
    }

    public Double getSmallMargin() {
        return smallMargin;
    }

    public Double getSemiMediumMargin() {
        return semiMediumMargin;
    }

    public Double getRegularMargin() {
        return regularMargin;
    }

    public Double getMediumMargin() {
        return mediumMargin;
    }

    public Double getBigMargin() {
        return bigMargin;
    }

    public Double getLargeMargin() {
        return largeMargin;
    }

    public Double getExtraLargeMargin() {
        return extraLargeMargin;
    }

    public Double getDoubleExtraLargeMargin() {
        return doubleExtraLargeMargin;
    }
}
