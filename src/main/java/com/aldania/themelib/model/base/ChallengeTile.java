package com.aldania.themelib.model.base;

/**
 * A challenges tile: animation name in image, text styles, bars and progress bar.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class ChallengeTile {
    private View view;
    private String image;
    private Composite titleComposite;
    private Composite subTitleComposite;
    private Composite descriptionComposite;
    private Composite nameComposite;
    private Composite levelComposite;
    private Composite pointsComposite;
    private Bar pointsPill;
    private Bar promotionsBar;
    private ProgressBar progressBar;

    public View getView() {
        return view;
    }

    public String getImage() {
        return image;
    }

    public Composite getTitleComposite() {
        return titleComposite;
    }

    public Composite getSubTitleComposite() {
        return subTitleComposite;
    }

    public Composite getDescriptionComposite() {
        return descriptionComposite;
    }

    public Composite getNameComposite() {
        return nameComposite;
    }

    public Composite getLevelComposite() {
        return levelComposite;
    }

    public Composite getPointsComposite() {
        return pointsComposite;
    }

    public Bar getPointsPill() {
        return pointsPill;
    }

    public Bar getPromotionsBar() {
        return promotionsBar;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }
}
