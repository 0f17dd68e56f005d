/*
 * Wraps a Context that the upload dialog uses to read its string resources.
 */
package com.aldania.core.features.quavovik.upload.dialog

import android.content.Context

class QuavoVikUploadImageDialogTextUtility(
    val context: Context
) {

}
