/*
 * Handles the still picture taken by the shutter in CameraXFragment: once the scan area has been
 * measured, it decodes the JPEG in the first plane into a Bitmap, stores it as capturedBitmap and
 * calls applyCapturedImage; the frame is closed every time and errors are ignored.
 */
package com.aldania.core.features.mrdc.camera

import android.graphics.BitmapFactory
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

class CaptureImageCallback(
    private val fragment: CameraXFragment
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        fragment.scanAreaRect?.let {
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            // Decode the captured JPEG data into a Bitmap
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)

            fragment.capturedBitmap = bitmap

            // apply image in capturedBitmap to imageView, and stop!
            fragment.applyCapturedImage()
        }
        image.close()
    }

    override fun onError(exception: ImageCaptureException) {}
}
