/*
 * Renders a string as a barcode bitmap with ZXing. generateBarcode maps a type name to a ZXing
 * format, encodes with fixed hints, then copies the bit matrix into an ARGB bitmap pixel by pixel.
 * Any failure gives null instead of an exception.
 */
package com.aldania.core.extension

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.util.HashMap

class GDBarCode {
    companion object {
        enum class BarcodeType(private val type: String) {
            FORMAT128("FORMAT128");
            fun getType(): String {
                return type
            }
        }

        fun generateBarcode(barcode: String, barcodeType: String, codeWidth: Int, codeHeight: Int): Bitmap? {
            // Matching ignores case, e.g. "qrcode" selects QR_CODE; any unrecognized name falls
            // back to CODE_128.
            val format = when {
                barcodeType.equals("CA128", true) -> {
                    BarcodeFormat.CODE_128
                }
                barcodeType.equals("PDF417", true) -> {
                    BarcodeFormat.PDF_417
                }
                barcodeType.equals("QRCODE", true) -> {
                    BarcodeFormat.QR_CODE
                }
                barcodeType.equals("INT2OF5", true) -> {
                    BarcodeFormat.ITF
                }
                barcodeType.equals("DATAMATRIX", true) -> {
                    BarcodeFormat.DATA_MATRIX
                }
                else -> {
                    BarcodeFormat.CODE_128
                }
            }
            var bitmap: Bitmap? = null
            try {
                val hints = HashMap<EncodeHintType, Any>()
                hints[EncodeHintType.CHARACTER_SET] = "utf-8"
                /* 内容所使用字符集编码 */
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                /* 编码错误等级，影响方块体大小 */

                hints[EncodeHintType.MARGIN] = 0   //设置图片的边框，值越少，边框越少
                val writer = MultiFormatWriter()
                // Other exceptions are wrapped as WriterException; the outer catch still turns
                // both kinds into a null result.
                val bm: BitMatrix = try {
                    // The error-correction hint goes only to QR codes; other formats get a copy of
                    // the map without that key but keep the charset and zero margin.
                    writer.encode(barcode, format, codeWidth, codeHeight, if (format == BarcodeFormat.QR_CODE) hints else hints - EncodeHintType.ERROR_CORRECTION)
                } catch (e: WriterException) {
                    throw e
                } catch (e: Exception) {
                    throw WriterException(e)
                }
                // Sizes come from the matrix rather than the requested width and height.
                val width = bm.width
                val height = bm.height
                val pixels = IntArray(width * height)
                for (y in 0 until height) {
                    // Row-major layout: with width 100, pixel x=3, y=2 lands at index 203.
                    val offset: Int = y * width
                    for (x in 0 until width) {
                        pixels[offset + x] = if (bm[x, y]) Color.BLACK else Color.WHITE
                    }
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            } catch (e: Exception) {
                // Any exception during encoding or bitmap creation gives null.
                bitmap = null
            }
            return bitmap
        }
    }
}
