package co.lorbemex.android;

import android.content.SharedPreferences;

/**
 * What the SDK remembers about calls between screens: the last wait time the backend gave and when
 * the call is expected to connect.
 */
public class CallRepository extends SharedPreferenceStore {

    public CallRepository(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    /** The last call wait time in seconds, or -1 when none is known. */
    public int getWaitTime() {
        return sharedPreferences.getInt("call_wait_time", -1);
    }
}
