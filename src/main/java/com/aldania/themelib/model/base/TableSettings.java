package com.aldania.themelib.model.base;

/**
 * One row of the account settings table.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class TableSettings {
    private View view;
    private Image iconBackgroundImage;
    private Image iconImage;
    private Label titleLabel;
    private Label descriptionLabel;
    private Image disclosureImage;

    public View getView() {
        return view;
    }

    public Image getIconBackgroundImage() {
        return iconBackgroundImage;
    }

    public Image getIconImage() {
        return iconImage;
    }

    public Label getTitleLabel() {
        return titleLabel;
    }

    public Label getDescriptionLabel() {
        return descriptionLabel;
    }

    public Image getDisclosureImage() {
        return disclosureImage;
    }
}
