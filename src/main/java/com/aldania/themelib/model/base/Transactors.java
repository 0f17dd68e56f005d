package com.aldania.themelib.model.base;

/**
 * The recent-transactors strip of the move-money screen.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Transactors {
    private View view;
    private Background background;
    private Icon icon;
    private Description description;
    private Title informationTitle;
    private Description informationDescription;

    public View getView() {
        return view;
    }

    public Background getBackground() {
        return background;
    }

    public Icon getIcon() {
        return icon;
    }

    public Description getDescription() {
        return description;
    }

    public Title getInformationTitle() {
        return informationTitle;
    }

    public Description getInformationDescription() {
        return informationDescription;
    }
}
