package com.aldania.themelib.model;

import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Dimens;
import com.aldania.themelib.model.base.Fonts;

/**
 * Global style: palette, spacing and text styles.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class ThemeGlobal {
    private Colors color;
    private Dimens dimen;
    private Fonts font;

    public Colors getColor() {
        return color;
    }

    public Dimens getDimen() {
        return dimen;
    }

    public Fonts getFont() {
        return font;
    }
}
