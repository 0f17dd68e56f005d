package com.aldania.core.features.ocr.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

/**
 * The camera frame itself, stretched over the whole overlay; nothing is drawn without a bitmap.
 */
class CameraImageGraphic(overlay: GraphicOverlay, private val bitmap: Bitmap?) : GraphicOverlay.Graphic(overlay) {
    override fun draw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, null, Rect(0, 0, canvas.width, canvas.height), null) }
    }
}
