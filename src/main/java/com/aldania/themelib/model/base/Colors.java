package com.aldania.themelib.model.base;

/**
 * Hex colour strings ("#RRGGBB" or "#AARRGGBB") of the global palette; Theme.getColor turns them
 * into colour ints.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Colors {
    private String adaptive;
    private String adaptive2;
    private String adaptive3;
    private String adaptive4;
    private String adaptive5;
    private String alertModalBackground;
    private String black;
    private String blackTransparency55;
    private String contentBackground;
    private String error;
    private String grey1;
    private String grey2;
    private String grey3;
    private String grey4;
    private String grey5;
    private String grey6;
    private String grey7;
    private String grey9;
    private String grey10;
    private String grey11;
    private String grey11Transparency20;
    private String grey11Transparency40;
    private String grey11Transparency60;
    private String grey11Transparency80;
    private String grey11Transparency90;
    private String grey12;
    private String primary;
    private String primaryDark;
    private String secondary;
    private String success;
    private String tertiary;
    private String viewBackground;
    private String viewBackgroundTransparency70;
    private String white;

    public String getAdaptive() {
        return adaptive;
    }

    public String getAdaptive2() {
        return adaptive2;
    }

    public String getAdaptive3() {
        return adaptive3;
    }

    public String getAdaptive4() {
        return adaptive4;
    }

    public String getAdaptive5() {
        return adaptive5;
    }

    public String getAlertModalBackground() {
        return alertModalBackground;
    }

    public String getBlack() {
        return black;
    }

    public String getBlackTransparency55() {
        return blackTransparency55;
    }

    public String getContentBackground() {
        return contentBackground;
    }

    public String getError() {
        return error;
    }

    public String getGrey1() {
        return grey1;
    }

    public String getGrey2() {
        return grey2;
    }

    public String getGrey3() {
        return grey3;
    }

    public String getGrey4() {
        return grey4;
    }

    public String getGrey5() {
        return grey5;
    }

    public String getGrey6() {
        return grey6;
    }

    public String getGrey7() {
        return grey7;
    }

    public String getGrey9() {
        return grey9;
    }

    public String getGrey10() {
        return grey10;
    }

    public String getGrey11() {
        return grey11;
    }

    public String getGrey11Transparency20() {
        return grey11Transparency20;
    }

    public String getGrey11Transparency40() {
        return grey11Transparency40;
    }

    public String getGrey11Transparency60() {
        return grey11Transparency60;
    }

    public String getGrey11Transparency80() {
        return grey11Transparency80;
    }

    public String getGrey11Transparency90() {
        return grey11Transparency90;
    }

    public String getGrey12() {
        return grey12;
    }

    public String getPrimary() {
        return primary;
    }

    public String getPrimaryDark() {
        return primaryDark;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getSuccess() {
        return success;
    }

    public String getTertiary() {
        return tertiary;
    }

    public String getViewBackground() {
        return viewBackground;
    }

    public String getViewBackgroundTransparency70() {
        return viewBackgroundTransparency70;
    }

    public String getWhite() {
        return white;
    }
}
