/*
 * Cuts a rounded transparent hole in this layout's background over its scan_area child.
 * Construction wraps the inflated background in a TransparentDrawable, and each layout pass
 * rebuilds the hole from the child's edges and gives it to that drawable.
 */
package com.aldania.core.features.mrdc.camera

import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldania.amazon.flex.R
import com.aldania.amazon.flex.R.styleable

class MaskConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var cornerRadius: Float
    private var maskDrawable: TransparentDrawable? = null

    init {
        // Index 0 is the styleable's first attribute, and the value must be read before recycle().
        context.obtainStyledAttributes(attrs, styleable.MaskConstraintLayout).let { ta ->
            cornerRadius = ta.getDimension(
                0,
                dpToPx(16f), // Default radius in dp when not specified in layout
            )
            ta.recycle()
        }

        // Without a background, maskDrawable stays null and onLayout has no effect.
        background?.let { bg ->
            maskDrawable = TransparentDrawable(bg).also {
                background = it
            }
        }
    }

    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super.onLayout so the child's edges are final. Half of cornerRadius is used,
        // so the 16dp default yields 8dp corners.
        findViewById<View?>(R.id.scan_area)?.let { child ->
            val path = Path().also { p ->
                p.addRoundRect(
                    child.left.toFloat(),
                    child.top.toFloat(),
                    child.right.toFloat(),
                    child.bottom.toFloat(),
                    cornerRadius / 2,
                    cornerRadius / 2,
                    Path.Direction.CW
                )
            }

            maskDrawable?.clipPath = path
        }
    }
}
