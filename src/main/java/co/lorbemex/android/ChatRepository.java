package co.lorbemex.android;

import android.content.SharedPreferences;

/**
 * What the SDK remembers about chats between screens, such as the last chat wait time.
 */
public class ChatRepository extends SharedPreferenceStore {

    public ChatRepository(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /** Whether the chat rating has not been shown yet on this device. */
    public boolean shouldShowRating() {
        return !sharedPreferences.getBoolean("rating_shown", false);
    }

    public void markShown() {
        sharedPreferences.edit().putBoolean("rating_shown", true).apply();
    }
}
