package com.aldania.themelib.model.base;

/**
 * The rewards search bar: field background, icons, placeholder and entered text styles.
 * Filled from the theme data files by Gson; a key missing from the file stays null.
 */
public class SearchBar {
    private View view;
    private Image iconImage;
    private Image searchClearIcon;
    private Label searchPlaceholder;
    private Label searchTextField;

    public View getView() {
        return view;
    }

    public Image getIconImage() {
        return iconImage;
    }

    public Image getSearchClearIcon() {
        return searchClearIcon;
    }

    public Label getSearchPlaceholder() {
        return searchPlaceholder;
    }

    public Label getSearchTextField() {
        return searchTextField;
    }
}
