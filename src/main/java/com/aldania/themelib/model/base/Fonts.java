package com.aldania.themelib.model.base;

/**
 * The global text styles; Theme.getFont turns each into a typeface and size.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Fonts {
    private GlobalFont xSmallText;
    private GlobalFont xSmallTextEmphasis;
    private GlobalFont smallText;
    private GlobalFont smallTextEmphasis;
    private GlobalFont regularLightText;
    private GlobalFont regularText;
    private GlobalFont regularTextEmphasis;
    private GlobalFont mediumText;
    private GlobalFont mediumTextEmphasis;
    private GlobalFont mainText;
    private GlobalFont mainTextEmphasis;
    private GlobalFont subTitleLightText;
    private GlobalFont subTitle;
    private GlobalFont subTitleEmphasis;
    private GlobalFont smallTitle;
    private GlobalFont smallTitleEmphasis;
    private GlobalFont mainTitle;
    private GlobalFont largeNumeral;
    private GlobalFont largerNumeralRegularEmphasis;
    private GlobalFont xLargerNumeral;
    private GlobalFont xLargerNumeralEmphasis;

    public GlobalFont getXSmallText() {
        return xSmallText;
    }

    public GlobalFont getXSmallTextEmphasis() {
        return xSmallTextEmphasis;
    }

    public GlobalFont getSmallText() {
        return smallText;
    }

    public GlobalFont getSmallTextEmphasis() {
        return smallTextEmphasis;
    }

    public GlobalFont getRegularLightText() {
        return regularLightText;
    }

    public GlobalFont getRegularText() {
        return regularText;
    }

    public GlobalFont getRegularTextEmphasis() {
        return regularTextEmphasis;
    }

    public GlobalFont getMediumText() {
        return mediumText;
    }

    public GlobalFont getMediumTextEmphasis() {
        return mediumTextEmphasis;
    }

    public GlobalFont getMainText() {
        return mainText;
    }

    public GlobalFont getMainTextEmphasis() {
        return mainTextEmphasis;
    }

    public GlobalFont getSubTitleLightText() {
        return subTitleLightText;
    }

    public GlobalFont getSubTitle() {
        return subTitle;
    }

    public GlobalFont getSubTitleEmphasis() {
        return subTitleEmphasis;
    }

    public GlobalFont getSmallTitle() {
        return smallTitle;
    }

    public GlobalFont getSmallTitleEmphasis() {
        return smallTitleEmphasis;
    }

    public GlobalFont getMainTitle() {
        return mainTitle;
    }

    public GlobalFont getLargeNumeral() {
        return largeNumeral;
    }

    public GlobalFont getLargerNumeralRegularEmphasis() {
        return largerNumeralRegularEmphasis;
    }

    public GlobalFont getXLargerNumeral() {
        return xLargerNumeral;
    }

    public GlobalFont getXLargerNumeralEmphasis() {
        return xLargerNumeralEmphasis;
    }
}
