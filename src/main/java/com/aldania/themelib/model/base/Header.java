package com.aldania.themelib.model.base;

/**
 * A screen header: background, centre image, side buttons and balance carousel.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Header {
    private View view;
    private Image centerImage;
    private Button leftButton;
    private Button rightButton;
    private Carousel balanceCarousel;

    public View getView() {
        return view;
    }

    public Image getCenterImage() {
        return centerImage;
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public Button getRightButton() {
        return rightButton;
    }

    public Carousel getBalanceCarousel() {
        return balanceCarousel;
    }
}
