/*
 * Reads and writes a private SharedPreferences file holding the recording permission status and
 * the voicemail menu selection. All access goes through one shared Accessor instance, exposed to
 * Java as a static field. Writes use apply, so they reach disk asynchronously but are visible to
 * later in-process reads.
 */
package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences

class InternalDataPreferences private constructor() {
    class Accessor {
        fun getInternalPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("co.lorbemex.android.preferences.app.internal_data", Context.MODE_PRIVATE)
        }

        fun getRecordingPermissionStatus(context: Context): String {
            val sp = getInternalPreferences(context)
            val status = sp.getString(
                    "recording_permission_status",
                    "recording_permission_not_asked"
            )
            // An empty stored string is treated like a missing key, so callers get the not-asked
            // default in both cases.
            return status?.takeIf { it.isNotEmpty() } ?: "recording_permission_not_asked"
        }

        fun setRecordingPermissionStatus(
            recordingPermission: String,
            context: Context
        ) {
            val sp = getInternalPreferences(context)
            sp.edit().putString("recording_permission_status", recordingPermission).apply()
        }

        /**
         * Saves voicemail information to internal shared preferences.
         */
        fun saveVoiceMailMenu(
            menuId: Int,
            voicemailReason: String?,
            context: Context
        ) {
            // Both values are written in one edit so they are applied together; a null reason
            // removes the key, as SharedPreferences treats a null string like remove.
            getInternalPreferences(context).edit()
                    .putInt("menu_id", menuId)
                    .putString("voice_mail_reason", voicemailReason)
                    .apply()
        }

        /**
         * Clear internal data preference.
         */
        fun clearInternalData(context: Context) {
            // Removes the keys this class writes, plus one more, in a single edit; afterwards the
            // permission status reads back as the not-asked default.
            getInternalPreferences(context).edit()
                    .remove("menu_id")
                    .remove("voice_mail_reason")
                    .remove("recording_permission_status")
                    .remove("recording_message_status")
                    .apply()
        }
    }

    companion object {
        @JvmField
        val accessor = Accessor()
    }
}
