package com.aldania.themelib.model.base;

/**
 * One text style: font family and weight (resolved by the theme to a typeface) and size in sp.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class GlobalFont {
    private String family;
    private String weight;
    private Double size;

    public String getFamily() {
        return family;
    }

    public String getWeight() {
        return weight;
    }

    public Double getSize() {
        return size;
    }
}
