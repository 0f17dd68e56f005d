package com.aldania.core.features.mrdc.utils

import android.content.Context
import android.net.Uri
import android.util.Base64

/**
 * Reads the captured check images for the upload.
 */
object MRDCDebugManager {
    /**
     * The image's bytes as Base64 without line breaks, the form the image upload sends; an
     * unreadable uri gives "".
     */
    fun getEncodedImage(uri: Uri, context: Context): String {
        val bytes = try {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: Exception) {
            null
        } ?: return ""
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
