package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.Base64
import android.util.Size
import android.view.View
import java.io.ByteArrayOutputStream

object BitmapUtils {
    // Function to encode the bitmap to Base64
    fun encodeToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG discards alpha, and Base64.DEFAULT inserts line breaks into the result.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    // Function to capture the content of a view as a bitmap
    fun captureView(view: View): Bitmap {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    // Function to rotate a bitmap by the specified angle
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // If the angle is not a multiple of 90, the result grows to fit the rotated bounds.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // Function to scale a bitmap to the specified size
    fun scaleBitmap(bitmap: Bitmap, size : Size): Bitmap {
        // The aspect ratio is not preserved; filtering smooths the result.
        return Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)
    }
}
