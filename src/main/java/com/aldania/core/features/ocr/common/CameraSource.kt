package com.aldania.core.features.ocr.common

import android.app.Activity
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import java.nio.ByteBuffer

/**
 * Runs the back camera and hands each preview frame (NV21) to frameProcessor, one frame at a time
 * through a single reused buffer.
 */
@Suppress("DEPRECATION")
class CameraSource(private val activity: Activity, val graphicOverlay: GraphicOverlay) {
    val processorLock = Any()
    var frameProcessor: VisionImageProcessor? = null
    private var camera: Camera? = null
    private val cameraId = Camera.CameraInfo.CAMERA_FACING_BACK

    /**
     * Opens the camera and starts the preview on holder (none: frames only).
     */
    @Synchronized
    fun start(holder: SurfaceHolder?): CameraSource {
        if (camera != null) return this
        val cam = Camera.open(cameraId) ?: return this
        val parameters = cam.parameters
        val size = parameters.supportedPreviewSizes?.maxByOrNull { it.width * it.height }
        size?.let { parameters.setPreviewSize(it.width, it.height) }
        parameters.previewFormat = ImageFormat.NV21
        cam.parameters = parameters
        val previewSize = cam.parameters.previewSize
        val width = previewSize?.width ?: 0
        val height = previewSize?.height ?: 0
        val buffer = ByteArray(width * height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1)
        cam.setPreviewCallbackWithBuffer { data, c ->
            val metadata = FrameMetadata(width, height, rotation(), cameraId)
            synchronized(processorLock) {
                frameProcessor?.processFrame(ByteBuffer.wrap(data), metadata, graphicOverlay)
            }
            c.addCallbackBuffer(data)
        }
        cam.addCallbackBuffer(buffer)
        try {
            holder?.let { cam.setPreviewDisplay(it) }
            cam.startPreview()
        } catch (e: Exception) {
            cam.setPreviewCallbackWithBuffer(null)
            cam.release()
            throw e
        }
        camera = cam
        return this
    }

    @Synchronized
    fun stop() {
        camera?.let {
            it.stopPreview()
            it.setPreviewCallbackWithBuffer(null)
            it.release()
        }
        camera = null
    }

    fun release() {
        synchronized(processorLock) {
            stop()
            frameProcessor?.stop()
            frameProcessor = null
        }
    }

    // The frame's rotation against the display, 0-3 in quarter turns.
    private fun rotation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val degrees = when (activity.windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return ((info.orientation - degrees + 360) % 360) / 90
    }
}
