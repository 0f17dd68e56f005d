/*
 * Renders a string as a CODE_128 barcode bitmap of black and white pixels. It returns null if
 * encoding or bitmap creation throws.
 */
package com.aldania.core.extension

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object ZxingUtil {
    @JvmStatic
    fun encodeBarcodeBitmap(
        content: String,
        desiredWidth: Int,
        desiredHeight: Int,
    ): Bitmap? {
        try {
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            // A margin of 0 asks the writer for no quiet zone around the bars.
            hints[EncodeHintType.MARGIN] = 0

            // The renderer barcode is horizontal, not square
            val writer = MultiFormatWriter()
            // Failures are normalized to WriterException here, and the outer catch then turns any
            // of them into null.
            val matrix = try {
                writer.encode(content, BarcodeFormat.CODE_128, desiredWidth, desiredHeight, hints)
            } catch (e: WriterException) {
                throw e
            } catch (e: Exception) {
                throw WriterException(e)
            }
            // Sizes come from the returned matrix, so the bitmap follows the writer's dimensions.
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            // Row-major fill: column j of row i goes to index i*width+j. For example, width 200,
            // row 3, column 5 gives 605.
            for (i in 0 until height) {
                for (j in 0 until width) {
                    if (matrix[j, i]) {
                        // Opaque black for a set module; -0x1 below is opaque white.
                        pixels[i * width + j] = -0x1000000
                    } else {
                        pixels[i * width + j] = -0x1
                    }
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        }catch (ex: Exception) {
   return null
  }
    }
}
