/*
 * Saves or clears the chosen language under the "lang" key in the shared preferences behind a
 * PreferenceStore, then reports success with an empty LanguageResponse.
 */
package co.lorbemex.android;

/** Task for keeping the Language setting state */
public class LanguageSettingTask extends UseCase {
    public PreferenceStore preferences;

    public LanguageSettingTask(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public void execute(UseCase.RequestValues requestValues) {
        LanguageRequest requestValue = (LanguageRequest) requestValues;
        String language = requestValue.language;
        // The cast requires the store to be a SharedPreferenceStore; any other PreferenceStore
        // fails here with a ClassCastException.
        SharedPreferenceStore store = (SharedPreferenceStore) preferences;
        // A null language clears the stored setting
        if (language == null) {
            store.sharedPreferences.edit().remove("lang").apply();
        } else {
            store.sharedPreferences.edit().putString("lang", language).apply();
        }
        // Success is reported right after apply(), which only schedules the write to disk.
        callback.onSuccess(new LanguageResponse());
    }

    public static final class LanguageRequest implements UseCase.RequestValues {
        public final String language;

        public LanguageRequest(String language) {
            this.language = language;
        }
    }

    public static final class LanguageResponse implements UseCase.ResponseValue {
    }
}
