package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * An image that the user moves with one finger and zooms and turns with two. Touches come from
 * [handleTouch], so another view can be the touch surface. A new image starts centred and scaled
 * to fill the view.
 */
class GestureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val imageMatrixState = Matrix()
    private val startMatrix = Matrix()
    private var startX = 0f
    private var startY = 0f
    private var startDistance = 0f
    private var startAngle = 0f
    private var midX = 0f
    private var midY = 0f
    private var twoFingers = false

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        resetMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetMatrix()
    }

    private fun resetMatrix() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val scale = maxOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        imageMatrixState.reset()
        imageMatrixState.postScale(scale, scale)
        imageMatrixState.postTranslate(
            (width - d.intrinsicWidth * scale) / 2f,
            (height - d.intrinsicHeight * scale) / 2f
        )
        imageMatrix = imageMatrixState
    }

    fun handleTouch(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startMatrix.set(imageMatrixState)
                startX = event.x
                startY = event.y
                twoFingers = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount >= 2) {
                startMatrix.set(imageMatrixState)
                startDistance = distance(event)
                startAngle = angle(event)
                midX = (event.getX(0) + event.getX(1)) / 2f
                midY = (event.getY(0) + event.getY(1)) / 2f
                twoFingers = true
            }
            MotionEvent.ACTION_MOVE -> {
                imageMatrixState.set(startMatrix)
                if (twoFingers && event.pointerCount >= 2) {
                    if (startDistance > 0f) {
                        val scale = distance(event) / startDistance
                        imageMatrixState.postScale(scale, scale, midX, midY)
                    }
                    imageMatrixState.postRotate(angle(event) - startAngle, midX, midY)
                } else if (!twoFingers) {
                    imageMatrixState.postTranslate(event.x - startX, event.y - startY)
                }
                imageMatrix = imageMatrixState
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The remaining finger starts a new move from where the image now is.
                startMatrix.set(imageMatrixState)
                val remaining = if (event.actionIndex == 0) 1 else 0
                startX = event.getX(remaining)
                startY = event.getY(remaining)
                twoFingers = false
            }
        }
    }

    private fun distance(event: MotionEvent): Float =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    private fun angle(event: MotionEvent): Float = Math.toDegrees(
        atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())
    ).toFloat()
}
