/*
 * Draws a translucent overlay with a clear circular hole onto this layout's canvas. init reads
 * four styled attributes. It turns them from dp into pixels, fills defaults for unset values, and
 * prepares a screen-sized mask bitmap, its canvas and a CLEAR paint. Each onDraw refills the mask,
 * cuts the circle out and copies the mask onto the view's canvas.
 */
package com.aldania.core.features.settings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.widget.FrameLayout

import com.aldania.amazon.flex.R

class FrameLayoutWithHole(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private var overlayColor = 0
    private var holeRadius = 0f
    private var holeCenterX = 0f
    private var holeCenterY = 0f
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null
    private var holePaint: Paint? = null
    private var density = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FrameLayoutWithHole)
        // The attributes are read by index 0 to 3, so they depend on the order of the entries in
        // the FrameLayoutWithHole styleable.
        overlayColor = a.getColor(0, -1)
        holeRadius =
            a.getFloat(1, 0f)
        holeCenterX =
            a.getFloat(2, 0f)
        holeCenterY =
            a.getFloat(3, 0f)
        // ViewGroups skip onDraw by default; without this the overlay would never be drawn.
        setWillNotDraw(false)
        if (context != null) {
            density = context.resources.displayMetrics.density
            val size = Point()
            size.x = context.resources.displayMetrics.widthPixels
            size.y = context.resources.displayMetrics.heightPixels
            // The attributes are in dp and become pixels here. A zero centre means unset: x falls
            // back to the screen centre, y (when drawn) to the same share of this view's height.
            holeCenterX *= density
            holeCenterY *= density
            holeCenterX = if (holeCenterX == 0f) size.x / 2F else holeCenterX
            // With no radius given it is 150 dp, for example 300 px at density 2.
            holeRadius = if (holeRadius != 0f) holeRadius else 150f
            holeRadius *= density
            // -1 marks a missing overlay color attribute
            overlayColor = if (overlayColor != -1) overlayColor else Color.parseColor(
                "#55000000"
            )
            // The mask is sized to the whole screen, not to this view, and is allocated once here.
            maskBitmap = Bitmap.createBitmap(size.x, size.y, Bitmap.Config.ARGB_8888)
            maskCanvas = Canvas(maskBitmap!!)
            holePaint = Paint()
            holePaint?.color = Color.WHITE
            holePaint?.xfermode =
                PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            holePaint?.flags = Paint.ANTI_ALIAS_FLAG
        }
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clearing first keeps each frame from building on the previous one.
        maskBitmap?.eraseColor(Color.TRANSPARENT)
        maskCanvas?.drawColor(overlayColor)
        holePaint?.let { paint ->
            maskCanvas?.drawCircle(holeCenterX, if (holeCenterY == 0f) holeCenterX / width * height else holeCenterY, holeRadius, paint)
        }
        maskBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }
}
