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
}
