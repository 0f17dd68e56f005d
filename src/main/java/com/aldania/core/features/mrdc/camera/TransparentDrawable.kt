/*
 * Draws a wrapped drawable with a region erased to transparency, so content behind the view shows
 * through a hole. clipPath selects the region; when it is null or empty, the inner drawable is
 * drawn unchanged. Alpha and color filter calls pass straight to the inner drawable.
 */
package com.aldania.core.features.mrdc.camera

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable

class TransparentDrawable(innerDrawable: Drawable) : Drawable() {
    private var innerDrawable : Drawable? = innerDrawable
    var clipPath: Path? = null
    private var paint : Paint? = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
    }

    override fun draw(canvas: Canvas) {
        val inner = innerDrawable ?: return
        inner.setBounds(bounds)

        val path = clipPath ?: run {
            inner.draw(canvas)
            return
        }
        if (path.isEmpty) {
            inner.draw(canvas)
            return
        }

        val paint = paint ?: return
        // The offscreen layer lets CLEAR erase only the inner drawable's pixels under the path,
        // not what is already on the canvas. restoreToCount then composites the result.
        val restoreValue = canvas.saveLayer(
            0f, 0f, bounds.width().toFloat(), bounds.height().toFloat(), paint
        )
        inner.draw(canvas)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawPath(path, paint)
        paint.xfermode = null
        canvas.restoreToCount(restoreValue)
    }

    override fun setAlpha(alpha: Int) {
        innerDrawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        innerDrawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = innerDrawable?.opacity ?: PixelFormat.OPAQUE
}
