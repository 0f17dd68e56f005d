/*
 * Holds bitmaps in one process-wide LRU cache shared by every instance; each instance stores under
 * its fixed key, and the companion reads by key or clears everything, all under one read-write
 * lock.
 */
package co.lorbemex.android

import android.graphics.Bitmap
import android.util.LruCache
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class BitmapMemoryCache(private val cacheKey: String) : BitmapCache {

  override fun put(bitmap: Bitmap): Boolean {
    cacheLock.write {
      memoryCache.put(cacheKey, bitmap)
    }
    return true
  }

  companion object {
    private val maxCacheKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    /**
     * Sizes are counted in kilobytes, as sizeOf does: a 256 MB heap limit gives 262144 KB, so the
     * cache holds 32768 KB.
     */
    private val cacheSize = maxCacheKb / 8
    @JvmField
    val memoryCache = object : LruCache<String, Bitmap>(cacheSize) {
      override fun sizeOf(key: String?, bitmap: Bitmap): Int {
        return bitmap.byteCount / 1024
      }
    }

    @JvmField
    val cacheLock = ReentrantReadWriteLock()

    fun clear() {
      cacheLock.write {
        memoryCache.evictAll()
      }
    }

    fun get(cacheKey: String): Bitmap? {
      return cacheLock.read {
        memoryCache.get(cacheKey)
      }
    }
  }
}
