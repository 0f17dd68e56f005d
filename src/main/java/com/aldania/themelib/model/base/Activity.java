package com.aldania.themelib.model.base;

/**
 * The recent-activity card of the move-money screen.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Activity {
    private View view;
    private View topView;
    private View bottomView;
    private Title headerTitle;
    private Button expandButton;
    private Row row;

    public View getView() {
        return view;
    }

    public View getTopView() {
        return topView;
    }

    public View getBottomView() {
        return bottomView;
    }

    public Title getHeaderTitle() {
        return headerTitle;
    }

    public Button getExpandButton() {
        return expandButton;
    }

    public Row getRow() {
        return row;
    }
}
