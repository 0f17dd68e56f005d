package app.money

import android.content.SharedPreferences
import app.prefs.PrefsWriter

class SessionPrefs {

    // App
    lateinit var applicationPrefs: SharedPreferences

    // User
    var userId: String = ""
        /**
         * The private setter forces outside code through setUserId, which updates this copy and
         * the stored "u_user_id" value together; this class never reads the stored value back, so
         * each instance starts empty.
         */
        private set
    /**
     * Also prefixes the avatar and vault-introduction keys, so changing it switches which stored
     * values those read; with accountId "42", avatar reads key "42baas_avatar".
     */
    var accountId: String = ""
        private set
    /**
     * Unlike the fields around it, this has a public setter and lives only in memory; nothing in
     * this class persists it.
     */
    var isLoggedIn: Boolean = false
    var hasEverLoggedIn: Boolean = false
        private set

    // Account login info
    var rememberDevice: Boolean = true
        /**
         * Starts true in memory whatever "u_remember_device" holds, until setRememberDevice runs.
         */
        private set
    var fingerprintLogin: String = ""
        private set

    // GETTERS

    // Timers
    fun getLogoutTime(): Int = applicationPrefs.getInt("baas_app_logout_time", 10)
    /**
     * Both timers return the given defaults when their key was never written; this class has no
     * setter for either.
     */
    fun getRefreshTime(): Int = applicationPrefs.getInt("baas_app_refresh_time", 595000)

    // Avatar (stored per account)
    var avatar: String
        get() = applicationPrefs.getString(accountId + "baas_avatar", "") ?: ""
        set(value) = setAvatarPref(value)

    // Access
    fun getDoNotAskAgainLocationAccess(): Boolean =
        applicationPrefs.getBoolean("gd_donotaskagain_locationaccess_enabled", false)

    fun hasShownVaultIntroduction(): Boolean =
        applicationPrefs.getBoolean(accountId + "key_has_show_vault_introduction", false)

    fun isLeakDetectionEnabled(): Boolean =
        applicationPrefs.getBoolean("u_leak_detection", false)

    // Security / biometrics
    fun isTouchIdEnabled(): Boolean =
        applicationPrefs.getBoolean("baas_app_use_touch_id", false)

    // Push
    fun getPushNotificationAgreement(): Int =
        applicationPrefs.getInt("u_agree_to_receive_pns", 0)

    /**
     * Reports whether applicationPrefs has been assigned; before that, every other getter and
     * setter here throws UninitializedPropertyAccessException.
     */
    fun hasPrefs(): Boolean = ::applicationPrefs.isInitialized

    // SETTERS

    // Login
    fun setAccountId(value: String) {
        accountId = value
        PrefsWriter.putPref(applicationPrefs, "u_gdc_account_id", value)
    }

    fun setHasEverLoggedIn(value: Boolean) {
        hasEverLoggedIn = value
        PrefsWriter.putPref(applicationPrefs, "u_has_ever_logged_in", value)
    }

    fun setUserId(value: String) {
        userId = value
        PrefsWriter.putPref(applicationPrefs, "u_user_id", value)
    }

    // Security / biometrics
    fun setTouchIdEnabled(value: Boolean) {
        // Only persists the flag; no field caches it, so isTouchIdEnabled always reads the stored
        // value.
        PrefsWriter.putPref(applicationPrefs, "baas_app_use_touch_id", value)
    }

    // Avatar
    private fun setAvatarPref(value: String) {
        // The key is built from accountId at call time, so after setAccountId the avatar is
        // written under the new account.
        PrefsWriter.putPref(applicationPrefs, accountId + "baas_avatar", value)
    }

    fun setDoNotAskAgainLocationAccess(value: Boolean) {
        PrefsWriter.putPref(
            applicationPrefs,
            "gd_donotaskagain_locationaccess_enabled",
            value
        )
    }

    fun setDoNotAskAgainStorageAccess(value: Boolean) {
        PrefsWriter.putPref(
            applicationPrefs,
            "gd_donotaskagain_storageaccess_enabled",
            value
        )
    }

    fun setDoNotAskAgainPhotoAccess(value: Boolean) {
        PrefsWriter.putPref(
            applicationPrefs,
            "gd_donotaskagain_photoaccess_enabled",
            value
        )
    }

    fun setDoNotAskAgainCameraAccess(value: Boolean) {
        PrefsWriter.putPref(
            applicationPrefs,
            "gd_donotaskagain_cameraaccess_enabled",
            value
        )
    }

    fun setRememberDevice(value: Boolean) {
        rememberDevice = value
        PrefsWriter.putPref(applicationPrefs, "u_remember_device", value)
    }

    fun setFingerprintLogin(value: String) {
        fingerprintLogin = value
        PrefsWriter.putPref(applicationPrefs, "u_fingerprint_login", value)
    }

    fun setCurrentThemePrefix(value: String) {
        PrefsWriter.putPref(applicationPrefs, "current_theme_name_prefix", value)
    }

    // Push
    fun setPushNotificationAgreement(value: Int) {
        PrefsWriter.putPref(applicationPrefs, "u_agree_to_receive_pns", value)
    }

    // Device token
    fun setDeviceToken(value: String) {
        PrefsWriter.putPref(applicationPrefs, "baas_app_device_token", value)
    }

    companion object {
        @Synchronized
        fun getInstance(): SessionPrefs {
            // The lock covers only this read; instance is a public mutable field, so callers can
            // also read or replace it directly without the lock.
            return instance
        }

        @JvmField
        var instance = SessionPrefs()

        /** GDApplication.onCreate assigns the preferences; using them before that is an error. */
        fun init() = check(instance.hasPrefs()) { "SessionPrefs used before GDApplication.onCreate" }

        /**
         * Runs the same check as init and throws IllegalStateException unless applicationPrefs was
         * assigned.
         */
        fun checkInit() = init()
    }
}
