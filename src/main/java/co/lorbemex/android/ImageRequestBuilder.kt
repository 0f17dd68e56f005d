/*
 * Builds a request for one image and loads the bitmap for an ImageView or an ImageListener. The
 * setters change this same instance and return it, so every setting must be made before into or
 * loadInto runs. loadBitmap makes a cache key from the source and size and answers at once from
 * BitmapMemoryCache on a hit. On a miss it builds an ImageJob that lists a cached-file loader
 * before a loader chosen for the source, adds a decoder and two caches, and enqueues the job on
 * ImageLoader. The companion returns this builder only when a context is given.
 */
package co.lorbemex.android

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

open class ImageRequestBuilder : ImageRequestCreator, ImageRequest {

    /**
     * Both are null after the no-argument constructor; ImageViewListener checks both before it
     * looks up a placeholder.
     */
    protected val context: Context?
    protected val resources: Resources?

    protected var path: String? = null
    protected var uri: Uri? = null
    /**
     * Zero means no resource. onFailure skips the placeholder when it is zero, and errorResId is
     * passed to the job unchanged.
     */
    protected var placeholderResId = 0
    protected var errorResId = 0

    /**
     * Its width and height go into the cache key only when both are positive.
     */
    protected val resizeOptions = ImageSize()

    protected var memoryCacheEnabled = true
    protected var diskCacheEnabled = true

    constructor(context: Context) {
        this.context = context
        resources = context.resources
    }

    /**
     * Without a context, the loaders and file caches below receive a null context.
     */
    constructor() {
        this.context = null
        this.resources = null
    }

    override fun setPath(path: String?): ImageRequest {
        this.path = path
        return this
    }

    override fun setPlaceholder(placeholderResId: Int): ImageRequest {
        this.placeholderResId = placeholderResId
        return this
    }

    override fun setUri(uri: Uri?): ImageRequest {
        this.uri = uri
        return this
    }

    override fun setResize(width: Int, height: Int): ImageRequest {
        resizeOptions.width = width
        resizeOptions.height = height
        return this
    }

    override fun setDiskCacheEnabled(enabled: Boolean): ImageRequest {
        diskCacheEnabled = enabled
        return this
    }

    override fun setErrorResId(errorResId: Int): ImageRequest {
        this.errorResId = errorResId
        return this
    }

    override fun into(imageView: ImageView) {
        loadBitmap(ImageViewListener(imageView))
    }

    override fun loadInto(listener: ImageListener) {
        loadBitmap(listener)
    }

    protected fun loadBitmap(listener: ImageListener?) {
        val width = resizeOptions.width
        val height = resizeOptions.height
        // path takes priority over uri. With neither set, Kotlin's toString on a null Uri gives
        // "null", and createImageLoader then returns null.
        val url = path ?: uri.toString()

        // Example: path "a.png" resized to 100x50 gives the key for "a.png_100x50", so the resized
        // and unresized bitmaps are cached under separate keys.
        val cacheKey = if (height > 0 && width > 0) {
            CacheKeyGenerator.generate("${url}_${width}x$height")
        } else {
            CacheKeyGenerator.generate(url)
        }

        val cachedBitmap = BitmapMemoryCache.get(cacheKey)
        if (cachedBitmap != null) {
            // listOfNotNull drops the null entries, so a null listener is skipped and not called.
            listOfNotNull<ImageListener>(null, listener).forEach {
                it.onBitmapLoaded(cachedBitmap)
            }
            return
        }

        // Null only when neither uri nor path is set; then nothing is enqueued and the listener
        // gets no callback at all.
        val imageLoader = createImageLoader(cacheKey)
        if (imageLoader != null) {
            // With memory caching off, a BitmapCacheKey with the same key takes the memory cache's
            // place in the job.
            val memoryCache = if (memoryCacheEnabled) {
                BitmapMemoryCache(cacheKey)
            } else {
                BitmapCacheKey(cacheKey)
            }

            val fileCache = if (diskCacheEnabled) {
                BitmapFileSaver(context, path, cacheKey)
            } else {
                NonPersistentBitmapCache(context, path, cacheKey)
            }

            val job = ImageJob().apply {
                this.cacheKey = cacheKey

                // The loader for an already saved file goes in ahead of the source loader.
                loaders.add(CachedBitmapLoader(context, path, cacheKey))
                loaders.add(imageLoader)

                decoder = BitmapDecoder(resizeOptions)
                bitmapCaches.add(memoryCache)
                bitmapCaches.add(fileCache)
                errorResId = this@ImageRequestBuilder.errorResId
                this.listener = CompositeImageListener(listOfNotNull<ImageListener>(null, listener))
            }

            ImageLoader.enqueue(job)
        }
    }

    /**
     * uri wins over path. Any path beginning with "http", which includes "https", goes to
     * UrlBitmapLoader, and any other path is read as a local path.
     */
    protected fun createImageLoader(key: String): BitmapLoader? {
        return if (uri != null) {
            UriBitmapLoader(context, uri!!, key)
        } else if (path != null && path!!.startsWith("http")) {
            UrlBitmapLoader(context, path!!, key)
        } else if (path != null) {
            PathBitmapLoader(path!!)
        } else {
            null
        }
    }

    /**
     * Inner, so it reads the builder's placeholderResId, resources and context at the moment of
     * failure.
     */
    inner class ImageViewListener(private val view: ImageView) : ImageListener {

        override fun onFailure() {
            // The placeholder is shown only after a failure, and only when a non-zero id,
            // resources and a context are all present.
            if (placeholderResId != 0 && resources != null && context != null) {
                val placeholder = resources.getDrawable(placeholderResId, context.theme)
                view.setImageDrawable(placeholder)
            }
        }

        override fun onBitmapLoaded(bitmap: Bitmap) {
            view.setImageBitmap(bitmap)
        }
    }

    /**
     * Forwards each callback to every listener in list order.
     */
    class CompositeImageListener(private val listeners: List<ImageListener>) : ImageListener {
        override fun onFailure() {
            listeners.forEach {
                it.onFailure()
            }
        }

        override fun onBitmapLoaded(bitmap: Bitmap) {
            listeners.forEach {
                it.onBitmapLoaded(bitmap)
            }
        }
    }

    companion object ImageLoaderFactory {
        /**
         * A null context gives a ContextlessImageRequest, not a builder.
         */
        fun create(context: Context?): ImageRequestCreator =
            context?.let(::ImageRequestBuilder) ?: ContextlessImageRequest()
    }
}
