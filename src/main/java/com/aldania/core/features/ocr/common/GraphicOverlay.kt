package com.aldania.core.features.ocr.common

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the camera preview: it draws each of its graphics in turn. The list is changed
 * under lock, so a draw never sees it half updated.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    @JvmField val lock = Any()
    @JvmField val graphics = ArrayList<Graphic>()

    abstract class Graphic(protected val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            graphics.forEach { it.draw(canvas) }
        }
    }
}
