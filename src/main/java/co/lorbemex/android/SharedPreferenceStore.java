package co.lorbemex.android;

import android.content.SharedPreferences;

/** A settings store kept in the app's shared preferences. */
public class SharedPreferenceStore implements PreferenceStore {

    public final SharedPreferences sharedPreferences;

    public SharedPreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
