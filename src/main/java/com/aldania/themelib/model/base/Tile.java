package com.aldania.themelib.model.base;

/**
 * A themed tile with its images and labels.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Tile {
    private View view;
    private Image backgroundImage;
    private Image iconImage;
    private Image profileImage;
    private Image starImage;
    private Image arrowsImage;
    private Image disclosureImage;
    private Label titleLabel;
    private Label descriptionLabel;
    private Label activateCardLabel;

    public View getView() {
        return view;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public Image getIconImage() {
        return iconImage;
    }

    public Image getProfileImage() {
        return profileImage;
    }

    public Image getStarImage() {
        return starImage;
    }

    public Image getArrowsImage() {
        return arrowsImage;
    }

    public Image getDisclosureImage() {
        return disclosureImage;
    }

    public Label getTitleLabel() {
        return titleLabel;
    }

    public Label getDescriptionLabel() {
        return descriptionLabel;
    }

    public Label getActivateCardLabel() {
        return activateCardLabel;
    }
}
