package com.aldania.themelib.model.base;

/**
 * A list row and its labels.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class Row {
    private View view;
    private Label dateLabel;
    private Label typeLabel;
    private Label statusLabel;
    private Label initialsLabel;
    private Label confirmedAmountLabel;
    private Label creditAmountLabel;

    public View getView() {
        return view;
    }

    public Label getDateLabel() {
        return dateLabel;
    }

    public Label getTypeLabel() {
        return typeLabel;
    }

    public Label getStatusLabel() {
        return statusLabel;
    }

    public Label getInitialsLabel() {
        return initialsLabel;
    }

    public Label getConfirmedAmountLabel() {
        return confirmedAmountLabel;
    }

    public Label getCreditAmountLabel() {
        return creditAmountLabel;
    }
}
