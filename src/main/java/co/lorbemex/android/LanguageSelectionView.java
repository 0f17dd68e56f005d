package co.lorbemex.android;

import java.util.List;

/** The language screen as its presenter drives it. */
public interface LanguageSelectionView {
    void showLanguages(List<String> languages, String selectedLanguage);

    boolean isActive();

    void onLanguageChosen(String selectedLanguage);

    void goBack();
}
