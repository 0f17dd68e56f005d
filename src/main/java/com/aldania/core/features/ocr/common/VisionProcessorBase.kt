/*
 * Keeps the newest camera frame and runs text recognition on one frame at a time. processFrame
 * stores each frame in the pending slot, overwriting any older one, and starts work only when
 * nothing is in processing. processPending moves the pending frame into processing and calls
 * recognizeText. recognizeText builds a rotated, possibly mirrored bitmap from the NV21 bytes and
 * sends the buffer to the recognizer, with the outcome going to the success and failure listeners.
 */
package com.aldania.core.features.ocr.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.aldania.core.features.ocr.CreditCardRecognitionProcessor
import app.ocr.vision.TextFailureListener
import app.ocr.vision.TextSuccessListener
import app.core.Logger
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

abstract class VisionProcessorBase<T> : VisionImageProcessor
{
    // To keep the latest images and its metadata.
    var pendingData: ByteBuffer? = null
    var pendingMetadata: FrameMetadata? = null

    // To keep the images and metadata in process.
    var processingData: ByteBuffer? = null
    var processingMetadata: FrameMetadata? = null

    // Synchronized with processPending so both slots change together; a frame that arrives during
    // processing only replaces the pending one, so frames in between are dropped.
    @Synchronized
    override fun processFrame(data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay)
    {
        pendingData = data
        pendingMetadata = frameMetadata
        if (processingData == null && processingMetadata == null)
        {
            processPending(graphicOverlay);
        }
    }

    fun recognizeText(buffer: ByteBuffer, metadata: FrameMetadata, overlay: GraphicOverlay)
    {
        val visionMetaData = FirebaseVisionImageMetadata.Builder()
                         .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                         .setWidth(metadata.width)
                         .setHeight(metadata.height)
                         .setRotation( metadata.rotation)
                         .build()

        // Rewinding copies from position zero up to the limit, so a 640x480 NV21 buffer of 460800
        // bytes gives a 460800-byte array.
        buffer.rewind()
        val length = buffer.limit()
        val bytes = ByteArray(length)
        buffer.get(bytes, 0, length)

        var ret:Bitmap? = null
        try
        {
            val yuv = YuvImage(bytes, ImageFormat.NV21, metadata.width, metadata.height, null)

            val out = ByteArrayOutputStream()
            yuv.compressToJpeg(Rect(0, 0, metadata.width, metadata.height), 80, out)
            val bmp = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
            out.close()
            val hint = metadata.rotation
            val facing = metadata.facing
            val mtx = Matrix()
            // Rotation codes 1, 2 and 3 stand for 90, 180 and 270 degrees.
            var rotation = when(hint)
            {
                1 -> 90
                2 -> 180
                3 -> 270
                else -> 0
            }
            mtx.postRotate(rotation.toFloat())
            // Any nonzero facing value flips the image left to right after the rotation, so hint 1
            // with facing 1 turns it 90 degrees, then mirrors it.
            if(facing != 0)
            {
                mtx.postScale(-1f, 1f)
            }
            ret = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, mtx, true)
        }
        catch(e:Exception)
        {
            Logger.errorTagged("VisionProcessorBase", "Error: ${e.message}")
            ret = null
        }

        // The recognizer gets the original buffer and its metadata, not the bitmap; a failed
        // conversion leaves the bitmap null for the success listener.
        val fbImage = FirebaseVisionImage.fromByteBuffer(buffer, visionMetaData)
        // Requires this instance to be a CreditCardRecognitionProcessor, which holds the
        // recognizer; any other subclass fails here with ClassCastException.
        val helper = this as CreditCardRecognitionProcessor
        helper.textRecognizer.processImage(fbImage)
                .addOnSuccessListener(TextSuccessListener(this, ret, metadata, overlay))
                .addOnFailureListener(TextFailureListener(this))
    }

    // Copies pending into processing and clears pending; when nothing was pending both processing
    // fields become null, and the next processFrame then starts work at once.
    @Synchronized
    fun processPending(graphicOverlay: GraphicOverlay)
    {
        processingData = pendingData
        processingMetadata = pendingMetadata
        pendingData = null
        pendingMetadata = null
        if (processingData != null && processingMetadata != null)
        {
            recognizeText(processingData!!, processingMetadata!!, graphicOverlay)
        }
    }
}
