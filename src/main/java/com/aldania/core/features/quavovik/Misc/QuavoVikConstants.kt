/*
 * Holds one image size, left and right rotation angles in degrees, and two .jpg file names that
 * each start with a slash.
 */
package com.aldania.core.features.quavovik.Misc

import android.util.Size

object QuavoVikConstants {

    @JvmField val IMAGE_SIZE = Size (1050, 672)

    const val ROTATION_LEFT = -90f
    const val ROTATION_RIGHT = 90f

    const val THUMBNAIL_FILE_NAME = "/QuavoVikConstants.FILE_NAME_THUMBNAIL.jpg"
    const val APPROVED_FILE_NAME = "/QuavoVikConstants.FILE_NAME_APPROVED.jpg"
}
