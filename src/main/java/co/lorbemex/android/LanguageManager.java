/*
 * Picks the end user's language and reports it. start records the listener and asks
 * preferenceStore for company settings. The callback is SavedLanguageCallback when a "lang"
 * preference is saved, and DefaultLanguageCallback otherwise. selectLanguage works out a language
 * from those settings, and setLanguage or applyLanguage stores it in the repository and notifies
 * the listener. A language counts as usable only if the company offers it and languageConfig also
 * lists it.
 */
package co.lorbemex.android;

import android.text.TextUtils;

import co.lorbemex.android.clean.entity.company.Language;
import co.lorbemex.android.data.LocalRepository;

import java.util.Locale;

/**
 * Internal Use Only
 *
 * <p>Initializes SDK to determine a correct language for an end user.
 */
public class LanguageManager {
    public final Locale locale;
    public final Injection.Configuration settings;
    public final ApiManager preferenceStore;
    public final SharedPreferenceStore storage;
    public final LanguagesLocalSource languageConfig;
    public final LocalRepository repository;
    public LanguageChangeListener listener;

    public LanguageManager(Locale locale, Injection.Configuration settings, ApiManager preferenceStore, SharedPreferenceStore storage,
                    LanguagesLocalSource languageConfig, LocalRepository repository) {
        this.locale = locale;
        this.settings = settings;
        this.preferenceStore = preferenceStore;
        this.storage = storage;
        this.languageConfig = languageConfig;
        this.repository = repository;
    }

    public void start(LanguageChangeListener listener) {
        // The listener must be set before getCompany, because the callbacks can end in
        // setLanguage, which notifies whatever listener is set at that moment.
        this.listener = listener;
        String language = storage.sharedPreferences.getString("lang", null);
        // A saved "lang" preference routes to SavedLanguageCallback; without one,
        // DefaultLanguageCallback is used. Both get the company settings.
        if (language != null) {
            preferenceStore.getCompany(new SavedLanguageCallback(this, language));
        } else {
            preferenceStore.getCompany(new DefaultLanguageCallback(this));
        }
    }

    /**
     * Picks the configured language, then the device locale, then English, then the first company language.
     */
    public static void selectLanguage(LanguageManager manager, CompanySettings companySettings) {
        if (companySettings.languages.length > 0) {
            String language;
            // With preferred language "fr" unsupported and a device locale of fr-CA, "fr" is
            // checked first and "fr-CA" second. If neither passes, English is used, and failing
            // that the first company language.
            if (!TextUtils.isEmpty(manager.settings.preferredLanguage)
                    && manager.isSupported(companySettings, manager.settings.preferredLanguage)) {
                language = manager.settings.preferredLanguage;
            } else if (manager.isSupported(companySettings, manager.locale.getLanguage())) {
                language = manager.locale.getLanguage();
            } else if (manager.isSupported(companySettings, manager.locale.toLanguageTag())) {
                language = manager.locale.toLanguageTag();
            } else {
                Locale english = Locale.ENGLISH;
                language = manager.isSupported(companySettings, english.getLanguage())
                        ? english.getLanguage() : companySettings.languages[0].language;
            }
            manager.setLanguage(language);
        } else {
            // With an empty company list, English is stored without checking support at all.
            manager.setLanguage(Locale.ENGLISH.getLanguage());
        }
    }

    public final boolean isSupported(CompanySettings settings, String language) {
        for (Language l : settings.languages) {
            if (l.language.equals(language)) {
                // languageConfig.load() runs again for each company entry that matches, and only
                // an exact string match counts, so "en" does not match "en-US".
                for (String supported : languageConfig.load()) {
                    if (supported.equals(language)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The repository is updated before the listener runs, so a listener that reads the preferred
     * language sees the new value.
     */
    public static void applyLanguage(LanguageManager manager, String language) {
        manager.repository.setUserPreferredLanguage(language);
        LanguageChangeListener listener = manager.listener;
        if (listener != null) {
            listener.onLanguageChanged(language);
        }
    }

    public final void setLanguage(String language) {
        repository.setUserPreferredLanguage(language);
        LanguageChangeListener listener = this.listener;
        if (listener != null) {
            listener.onLanguageChanged(language);
        }
    }

    public interface LanguageChangeListener {

        void onLanguageChanged(String language);
    }
}
