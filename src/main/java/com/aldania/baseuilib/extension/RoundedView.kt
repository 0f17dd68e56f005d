/*
 * A FrameLayout that clips its children to a rectangle with four separately set corner radii. The
 * radii come from styled attributes at construction or from the setters. On every dispatchDraw a
 * rounded path is rebuilt from the current canvas size and radii, used as the clip, and also
 * handed to the view's outline provider.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.theme.AttrIds

class RoundedView : FrameLayout {

    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomLeftRadius = 0f
    var bottomRightRadius = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        readAttributes(context, attrs)
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Indices 0 to 3 of AttrIds.toolbarAttrIds give bottom-left, bottom-right, top-left and
        // top-right; a missing attribute leaves a square corner of 0.
        context.obtainStyledAttributes(attrs, AttrIds.toolbarAttrIds, 0, 0).apply {
            topLeftRadius = getDimension(2, 0f)
            topRightRadius = getDimension(3, 0f)
            bottomLeftRadius = getDimension(0, 0f)
            bottomRightRadius = getDimension(1, 0f)
            recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving first lets restoreToCount at the end remove the clip, so it does not reach
        // anything drawn after the children.
        val checkpoint = canvas.save()

        val path = Path()
        // The array holds an x and a y radius per corner, clockwise from top-left; equal pairs
        // make each corner a circular arc.
        path.addRoundRect(
            RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
            floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            ),
            Path.Direction.CW
        )
        canvas.clipPath(path)

        // A fresh provider is made on each draw, so the outline keeps up with the latest radii and
        // size.
        outlineProvider = PathOutlineProvider(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    /**
     * Assigning the radius properties directly does not invalidate; these setters do, so the new
     * corner shows on the next draw.
     */
    fun setTopLeftCornerRadius(topLeftCornerRadius: Float) {
        this.topLeftRadius = topLeftCornerRadius
        invalidate()
    }

    fun setTopRightCornerRadius(topRightCornerRadius: Float) {
        this.topRightRadius = topRightCornerRadius
        invalidate()
    }

    fun setBottomLeftCornerRadius(bottomLeftCornerRadius: Float) {
        this.bottomLeftRadius = bottomLeftCornerRadius
        invalidate()
    }

    fun setBottomRightCornerRadius(bottomRightCornerRadius: Float) {
        this.bottomRightRadius = bottomRightCornerRadius
        invalidate()
    }

}
