package co.lorbemex.android;

import co.lorbemex.android.clean.entity.company.Language;

import java.util.ArrayList;
import java.util.List;

/** The languages of the support account, from the backend's company settings. */
public class LanguagesRemoteSource {
    public interface Callback {
        void onLoaded(List<String> languages);

        void onFailure();
    }

    private final ApiManager apiManager;

    public LanguagesRemoteSource(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    public void load(Callback callback) {
        apiManager.getCompany(new ApiCallback<CompanySettings>() {
            @Override
            public void onResponse(HttpRequest request, HttpResponse<CompanySettings> response) {
                CompanySettings company = response.body;
                if (company == null || company.languages == null) {
                    callback.onFailure();
                    return;
                }
                List<String> languages = new ArrayList<>();
                for (Language language : company.languages) {
                    languages.add(language.language);
                }
                callback.onLoaded(languages);
            }

            @Override
            public void onFailure(HttpRequest request, Throwable throwable) {
                callback.onFailure();
            }
        });
    }
}
