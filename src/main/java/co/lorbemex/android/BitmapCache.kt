package co.lorbemex.android

import android.graphics.Bitmap

/** A place a loaded bitmap is kept under the key the cache was made for. */
interface BitmapCache {
    /** Keeps the bitmap; true when it was stored. */
    fun put(bitmap: Bitmap): Boolean
}
