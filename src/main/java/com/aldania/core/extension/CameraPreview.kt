package com.aldania.core.extension

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Live preview of an android.hardware.Camera on a SurfaceView. The preview starts once the surface
 * exists; captureType is kept for the caller's capture (front or back of a document).
 */
@Suppress("DEPRECATION")
class CameraPreview(context: Context, private val camera: Camera?, val captureType: Int) :
    SurfaceView(context), SurfaceHolder.Callback {

    init {
        holder.addCallback(this)
    }

    /**
     * Largest preview and picture sizes, and auto focus where the camera offers it.
     */
    fun configureParameters() {
        val cam = camera ?: return
        val parameters = cam.parameters ?: return
        parameters.supportedPreviewSizes?.maxByOrNull { it.width * it.height }?.let { parameters.setPreviewSize(it.width, it.height) }
        parameters.supportedPictureSizes?.maxByOrNull { it.width * it.height }?.let { parameters.setPictureSize(it.width, it.height) }
        if (parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        cam.parameters = parameters
    }

    fun startCameraPreview() {
        try {
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
        } catch (e: Exception) {
            app.core.Logger.warningMessage("camera preview failed: ${e.message}")
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startCameraPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (holder.surface == null) return
        try {
            camera?.stopPreview()
        } catch (e: Exception) {
        }
        startCameraPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
