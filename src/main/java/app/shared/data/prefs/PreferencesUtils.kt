package app.shared.data.prefs

import android.content.SharedPreferences

/**
 * Small writers for the app's shared preferences.
 */
object PreferencesUtils {

    /**
     * Stores one boolean under key; apply() writes it to disk in the background.
     */
    @JvmStatic
    fun putBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
