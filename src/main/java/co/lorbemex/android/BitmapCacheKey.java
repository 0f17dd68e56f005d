/*
 * Removes the bitmap stored under cacheKey from the shared BitmapMemoryCache by taking the cache's
 * write lock, while allowing for read locks the calling thread may already hold.
 */
package co.lorbemex.android;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BitmapCacheKey implements CacheEntry {

    public final String cacheKey;

    public BitmapCacheKey(String cacheKey) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean removeFromCache(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        String cacheKey = this.cacheKey;
        ReentrantReadWriteLock lock = BitmapMemoryCache.cacheLock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // Read locks held by this thread are released before taking the write lock
        int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        // A ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so a thread that
        // kept its read holds would block forever on lock(). If the thread already holds the write
        // lock, the count is 0 because reentrant write acquisition is allowed.
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            BitmapMemoryCache.memoryCache.remove(cacheKey);
        } finally {
            // Read locks are taken back before the write lock is released, which is a permitted
            // downgrade, so the caller ends with the same read holds it started with. Example:
            // with 2 read holds, there are two unlocks, the remove, two locks, then the write
            // unlock.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        // Always returns true. The bitmap argument is only null-checked and does not affect which
        // entry is removed.
        return true;
    }
}
