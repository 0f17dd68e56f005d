package co.lorbemex.android;

import java.util.Locale;

/**
 * Picks the language of the support session: the one the user chose in the language screen
 * (kept by {@link LanguageSettingTask}), else the device's language.
 */
public class ChooseLanguage extends UseCase {
    private final SharedPreferenceStore store;

    public ChooseLanguage(SharedPreferenceStore store) {
        this.store = store;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(UseCase.RequestValues requestValues) {
        String language = store.sharedPreferences.getString("lang", null);
        if (language == null || language.isEmpty()) {
            language = Locale.getDefault().getLanguage();
        }
        callback.onSuccess(new ResponseValue(language));
    }

    public static final class RequestValues implements UseCase.RequestValues {
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        public final String language;

        public ResponseValue(String language) {
            this.language = language;
        }
    }
}
