package co.lorbemex.android;

/** Drives the language screen. */
public interface LanguageSelectionPresenter {
    void start();
}
