package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences

/** The SDK's internal preferences (voicemail reason, recording permission), kept by NotificationHelper2. */
object InternalPreferences {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = NotificationHelper2.accessor.getInternalPreferences(context)

    @JvmStatic
    fun getRecordingPermissionStatus(context: Context): String = NotificationHelper2.accessor.getRecordingPermissionStatus(context)
}
