/*
 * Loads bitmaps for ImageJobs off the main thread and delivers them on it. enqueue adds a job to
 * jobQueue, and processNext takes the next one: a bitmap already in BitmapMemoryCache is delivered
 * directly on the main thread, otherwise an ImageLoadTask runs on the fixed pool. A finishing task
 * calls onJobFinished, which pulls the next queued job. enqueue and onJobFinished both call
 * processNext while holding jobQueue's lock.
 */
package co.lorbemex.android

import android.graphics.Bitmap
import java.io.File
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ImageLoader {
    val jobQueue: Queue<ImageJob> = LinkedList()
    val availableProcessors: Int = Runtime.getRuntime().availableProcessors()
    /**
     * The pool is half the processor count, with at least one thread. For example, 8 processors
     * give 4 threads, and 3 processors or 1 processor give 1 thread.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(
        if (availableProcessors > 1) availableProcessors / 2 else 1
    )

    fun enqueue(job: ImageJob) {
        synchronized(jobQueue) {
            jobQueue.add(job)
            processNext()
        }
    }

    fun onJobFinished() {
        synchronized(jobQueue) { processNext() }
    }

    /**
     * Starts at most one job per call. A job whose url is null is dropped without telling its
     * listeners.
     */
    fun processNext() {
        if (jobQueue.isEmpty()) return
        val job = jobQueue.poll() ?: return
        val url = job.url ?: return
        val bitmap = BitmapMemoryCache.get(url)
        if (bitmap != null) {
            UjetUtils.runOnMainThread(DeliverBitmapTask(job, bitmap))
        } else {
            executor.execute(ImageLoadTask(job))
        }
    }

    class ImageLoadTask(val job: ImageJob) : Runnable {
        override fun run() {
            try {
                // The cache is checked again on the worker thread before any decoding starts.
                val url = job.url ?: return
                // Try memory cache
                var bitmap: Bitmap? = BitmapMemoryCache.get(url)
                if (bitmap != null) {
                    // Return memory cached image
                    UjetUtils.runOnMainThread(DeliverBitmapOnMainTask(this, bitmap))
                    return
                }

                // No decoder exists for this source
                if (job.decoder == null) {
                    notifyFailure()
                    return
                }

                // Get source file
                var imageFile: File? = null
                // The first source that resolves to a file is used, and later sources are not
                // tried.
                for (source in job.sources) {
                    val sourceFile = source.resolveFile()
                    if (sourceFile != null) {
                        imageFile = sourceFile
                        break
                    }
                }
                if (imageFile == null) {
                    // Source file couldn't be loaded
                    notifyFailure()
                    return
                }
                bitmap = job.decoder?.decode(imageFile)
                if (bitmap == null) {
                    // Bitmap is null
                    notifyFailure()
                    return
                }

                // Notify listeners
                for (listener in job.listeners) {
                    try {
                        listener.onBitmapLoaded(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Transform bitmap separately
                val transformed = job.decoder?.transform(bitmap, job.options)
                if (transformed != null) {
                    // Deliver bitmap to the main thread
                    UjetUtils.runOnMainThread(
                        DeliverBitmapOnMainTask(this, transformed)
                    )
                }
            } catch (e: Exception) {
                notifyFailure()
            } finally {
                onJobFinished()
            }
        }

        /**
         * On the main thread, calls the job's single listener if one is set, then calls
         * onJobFinished from there as well.
         */
        fun notifyFailure() {
            UjetUtils.runOnMainThread(object : Runnable {
                override fun run() {
                    if (job.listener != null) {
                        job.listener!!.onFailure()
                    }
                    onJobFinished()
                }
            })
        }
    }
}
