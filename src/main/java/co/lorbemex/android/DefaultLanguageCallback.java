package co.lorbemex.android;

import java.util.Locale;

/**
 * Without a saved language: picks one from the company's languages (LanguageManager.selectLanguage);
 * without the company settings, English.
 */
public class DefaultLanguageCallback implements ApiCallback<CompanySettings> {
    public final LanguageManager manager;

    public DefaultLanguageCallback(LanguageManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(HttpRequest request, HttpResponse<CompanySettings> response) {
        CompanySettings company = response.body;
        if (company == null) {
            manager.setLanguage(Locale.ENGLISH.getLanguage());
        } else {
            LanguageManager.selectLanguage(manager, company);
        }
    }

    @Override
    public void onFailure(HttpRequest request, Throwable throwable) {
        manager.setLanguage(Locale.ENGLISH.getLanguage());
    }
}
