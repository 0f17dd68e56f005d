package com.aldania.themelib.model.base;

/**
 * The balance carousel in a header.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Carousel {
    private View view;
    private Label titleLabel;
    private Label descriptionLabel;

    public View getView() {
        return view;
    }

    public Label getTitleLabel() {
        return titleLabel;
    }

    public Label getDescriptionLabel() {
        return descriptionLabel;
    }
}
