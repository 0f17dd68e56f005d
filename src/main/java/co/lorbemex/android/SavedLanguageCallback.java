package co.lorbemex.android;

/**
 * With a language saved earlier: keeps it while the company still offers it, else picks one as
 * for a first start. Without the company settings the saved language stays.
 */
public class SavedLanguageCallback implements ApiCallback<CompanySettings> {
    public final LanguageManager manager;
    public final String language;

    public SavedLanguageCallback(LanguageManager manager, String language) {
        this.manager = manager;
        this.language = language;
    }

    @Override
    public void onResponse(HttpRequest request, HttpResponse<CompanySettings> response) {
        CompanySettings company = response.body;
        if (company == null || manager.isSupported(company, language)) {
            manager.setLanguage(language);
        } else {
            LanguageManager.selectLanguage(manager, company);
        }
    }

    @Override
    public void onFailure(HttpRequest request, Throwable throwable) {
        manager.setLanguage(language);
    }
}
