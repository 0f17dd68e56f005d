package com.aldania.core.features.mrdc.camera.opencv

import android.graphics.Bitmap
import app.core.Logger
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfDouble
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc
import kotlin.math.pow

class ImageAnalyzer {
    val matCache = hashMapOf<String, Mat>()
    val pendingMats = arrayListOf<MatOfPoint>()

    companion object {
        private const val TAG = "ImageAnalyzer"
        @JvmField val WHITE = Scalar(255.0, 255.0, 255.0, 255.0)

        /**
         * Determine if the image is blurry.
         */
        @JvmStatic
        fun isBlurry(
            analyzer: ImageAnalyzer,
            src: Bitmap?,
            cookie: ((Boolean) -> Unit)? = null,
            nameHash: Int = 0
        ): Boolean {
            // A missing or zero-size bitmap is treated as blurry.
            if (src == null || src.width <= 0 || src.height <= 0) {
                return true
            }
            val source = Mat()
            val gray = Mat()

            Utils.bitmapToMat(src, source)
            // Convert mat to gray color
            Imgproc.cvtColor(source, gray, Imgproc.COLOR_BGR2GRAY)

            // Apply Laplacian filter (output depth 3 = 16-bit signed)
            val filteredImage = Mat()
            // Laplacian responds to edges; a sharp image yields a wide spread of responses, a
            // blurry one a narrow spread.
            Imgproc.Laplacian(gray, filteredImage, 3)

            val mu = MatOfDouble()
            val sigma = MatOfDouble()
            Core.meanStdDev(filteredImage, mu, sigma)
            // Variance of the Laplacian is sigma squared. Sigma 8.5 gives 72.25, below 80, so
            // blurry; sigma 10 gives 100, sharp.
            val blurriness: Double = sigma.get(0, 0)[0].pow(2)
            listOf(source, gray, filteredImage, mu, sigma).forEach { it.release() }
            Logger.debugTagged(TAG, "blurriness is :$blurriness")
            return blurriness < 80
        }
    }

    /**
     * retrieve cached mat or create new one
     * @param key name of mat
     * @param flags sub-class to create
     * 0 - regular Mat
     * 1 - MatOfPoint
     * other - MatOfPoint2f
     */
    fun getMat(key: String, flags: Int): Mat {
        // A cache miss builds a new instance and keeps it in matCache, so the next frame releases
        // and reuses it.
        var result = matCache[key]
        if (result == null) {
            result = when (flags) {
                0 -> Mat()
                1 -> MatOfPoint()
                else -> MatOfPoint2f()
            }
            matCache[key] = result
        }

        return result
    }

}
