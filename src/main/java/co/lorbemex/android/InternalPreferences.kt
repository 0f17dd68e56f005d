package co.lorbemex.android

import android.content.Context
import android.content.SharedPreferences

/** The SDK's internal preferences (voicemail reason, recording permission), kept by InternalDataPreferences. */
object InternalPreferences {
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = InternalDataPreferences.accessor.getInternalPreferences(context)

    @JvmStatic
    fun getRecordingPermissionStatus(context: Context): String = InternalDataPreferences.accessor.getRecordingPermissionStatus(context)
}
