package co.lorbemex.android

import android.graphics.Bitmap
import android.widget.ImageView

/** Hears whether an image could be loaded. */
interface ImageListener {
    fun onFailure()

    fun onBitmapLoaded(bitmap: Bitmap)
}

/** One image to load: from a path, a URL or a content URI, resized, into a view or a listener. */
interface ImageRequest {
    fun setPath(path: String?): ImageRequest
    fun setPlaceholder(placeholderResId: Int): ImageRequest
    fun setUri(uri: android.net.Uri?): ImageRequest
    fun setResize(width: Int, height: Int): ImageRequest
    fun setDiskCacheEnabled(enabled: Boolean): ImageRequest
    fun setErrorResId(errorResId: Int): ImageRequest
    fun into(imageView: ImageView)
    fun loadInto(listener: ImageListener)
}

/** Where image requests start ([ImageRequestBuilder.create]). */
interface ImageRequestCreator : ImageRequest

/** The size an image is scaled down to; 0 keeps the image's own size. */
class ImageSize {
    @JvmField var width: Int = 0
    @JvmField var height: Int = 0
}

/** A request made without a context: nothing can be read, so every load fails. */
class ContextlessImageRequest : ImageRequestCreator {
    override fun setPath(path: String?): ImageRequest = this
    override fun setPlaceholder(placeholderResId: Int): ImageRequest = this
    override fun setUri(uri: android.net.Uri?): ImageRequest = this
    override fun setResize(width: Int, height: Int): ImageRequest = this
    override fun setDiskCacheEnabled(enabled: Boolean): ImageRequest = this
    override fun setErrorResId(errorResId: Int): ImageRequest = this
    override fun into(imageView: ImageView) {}
    override fun loadInto(listener: ImageListener) {
        listener.onFailure()
    }
}

/** Names a cached image by what it was loaded from. */
object CacheKeyGenerator {
    @JvmStatic
    fun generate(source: String): String {
        val digest = java.security.MessageDigest.getInstance("MD5").digest(source.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}

/** Removes an image from a cache when it must not stay there. */
interface CacheEntry {
    fun removeFromCache(bitmap: Bitmap): Boolean
}

/** Writes a loaded image where it is kept. */
interface BitmapSaver {
    fun saveBitmap(bitmap: Bitmap): Boolean
}

/** Keeps a loaded image for this process only: nothing is written to disk. */
class NonPersistentBitmapCache(
    private val context: android.content.Context?,
    private val path: String?,
    private val cacheKey: String
) : BitmapSaver {
    override fun saveBitmap(bitmap: Bitmap): Boolean = false
}
