package co.lorbemex.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/** Finds the file an image is read from, or null when this source has none. */
interface BitmapLoader {
    fun resolveFile(): File?
}

/** The image as written to the cache directory by an earlier load. */
class CachedBitmapLoader(private val context: Context?, private val path: String?, private val key: String) : BitmapLoader {
    override fun resolveFile(): File? {
        val dir = context?.cacheDir ?: return null
        return listOf("$key.png", "$key.jpg").map { File(dir, it) }.firstOrNull { it.exists() }
    }
}

/** An image file on the device. */
class PathBitmapLoader(private val path: String) : BitmapLoader {
    override fun resolveFile(): File? = File(path).takeIf { it.exists() }
}

/** An image behind a content URI, copied into the cache first. */
class UriBitmapLoader(private val context: Context?, private val uri: Uri, private val key: String) : BitmapLoader {
    override fun resolveFile(): File? {
        val context = context ?: return null
        if (uri.scheme == "file") return uri.path?.let { File(it) }?.takeIf { it.exists() }
        return try {
            val file = File(context.cacheDir, "$key.tmp")
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.takeIf { it.exists() }
        } catch (e: Exception) {
            null
        }
    }
}

/** An image at a URL, downloaded into the cache first. */
class UrlBitmapLoader(private val context: Context?, private val url: String, private val key: String) : BitmapLoader {
    override fun resolveFile(): File? {
        val context = context ?: return null
        return try {
            val file = File(context.cacheDir, "$key.tmp")
            java.net.URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
    }
}

/** Reads an image file, scaled down to at most the requested size. */
class BitmapDecoder(private val size: ImageSize) {
    fun decode(file: File): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        if (size.width > 0 && size.height > 0) {
            while (bounds.outWidth / (sample * 2) >= size.width && bounds.outHeight / (sample * 2) >= size.height) {
                sample *= 2
            }
        }
        return BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /** The bitmap at exactly the requested size, or as it is when no size was asked for. */
    fun transform(bitmap: Bitmap, options: ImageSize?): Bitmap {
        val target = options ?: size
        if (target.width <= 0 || target.height <= 0) return bitmap
        return Bitmap.createScaledBitmap(bitmap, target.width, target.height, true)
    }
}

/** One image load: where it may come from, how it is read and kept, and who waits for it. */
class ImageJob {
    @JvmField var cacheKey: String? = null
    @JvmField val loaders: MutableList<BitmapLoader> = ArrayList()
    @JvmField var decoder: BitmapDecoder? = null
    @JvmField val bitmapCaches: MutableList<Any> = ArrayList()
    @JvmField var errorResId: Int = 0
    @JvmField var listener: ImageListener? = null
    @JvmField var options: ImageSize? = null

    /** The key the image is found under in the memory cache. */
    val url: String? get() = cacheKey
    val sources: List<BitmapLoader> get() = loaders
    val listeners: List<ImageListener> get() = listOfNotNull(listener)

    /** Keeps the loaded image in every cache of the job. */
    fun store(bitmap: Bitmap) {
        for (cache in bitmapCaches) {
            when (cache) {
                is BitmapCache -> cache.put(bitmap)
                is BitmapSaver -> cache.saveBitmap(bitmap)
            }
        }
    }
}

/** Hands an image found in the memory cache to the job's listener, on the main thread. */
class DeliverBitmapTask(private val job: ImageJob, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        job.listener?.onBitmapLoaded(bitmap)
        ImageLoader.onJobFinished()
    }
}

/** Hands a decoded image to the job's listener on the main thread, and keeps it in the job's caches. */
class DeliverBitmapOnMainTask(private val task: ImageLoader.ImageLoadTask, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        task.job.store(bitmap)
        task.job.listener?.onBitmapLoaded(bitmap)
    }
}
