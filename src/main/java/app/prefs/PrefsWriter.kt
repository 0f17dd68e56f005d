package app.prefs

import android.content.SharedPreferences

/**
 * Writes one value to SharedPreferences, picking the typed putter by its runtime type. Each write
 * opens its own editor and saves asynchronously with apply.
 */
internal object PrefsWriter {
    @JvmStatic
    fun putPref(preferences: SharedPreferences, key: String, value: Any?) {
        when (value) {
            // A null value goes through putString, which removes the key under the
            // SharedPreferences contract.
            null, is String -> preferences.edit().putString(key, value as String?).apply()
            is Int -> preferences.edit().putInt(key, value).apply()
            is Boolean -> preferences.edit().putBoolean(key, value).apply()
            is Float -> preferences.edit().putFloat(key, value).apply()
            is Long -> preferences.edit().putLong(key, value).apply()
            else -> {
                // Other types, such as Double or Set, throw.
                throw UnsupportedOperationException("Not yet implemented")
            }
        }
    }
}
