/*
 * Resizes a text view's compound drawables to per-side sizes taken from styled attributes, and can
 * move them away from their centered position. The constructor reads a width and a height for each
 * side plus an alignment flag. onSizeChanged records the view width and calls setDrawableBounds
 * for each drawable that is present, then sets them back, because setCompoundDrawables draws with
 * each drawable's own bounds. Drawables set later are resized only at the next size change.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.theme.AttrIds

class TextViewWithinLeftDrawable :
    AppCompatTextView {
    /**
     * A width or height of 0 means the drawable's intrinsic size is used for that dimension.
     */
    private var leftWidth = 0
    private var topWidth = 0
    private var rightWidth = 0
    private var bottomWidth = 0
    private var leftHeight = 0
    private var topHeight = 0
    private var rightHeight = 0
    private var bottomHeight = 0
    private var viewWidth = 0
    /**
     * When false, left and right drawables are moved up, and top and bottom drawables are moved
     * left, from their centered position.
     */
    private var startAligned = true
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Each numeric index is a position in AttrIds.dialogAttrIds, so reordering that array
        // changes which attribute each read returns.
        val array = context.obtainStyledAttributes(attrs, AttrIds.dialogAttrIds)
        leftWidth =
            array.getDimensionPixelSize(3, 0)
        topWidth =
            array.getDimensionPixelSize(7, 0)
        rightWidth =
            array.getDimensionPixelSize(5, 0)
        bottomWidth =
            array.getDimensionPixelSize(1, 0)
        leftHeight =
            array.getDimensionPixelSize(2, 0)
        topHeight =
            array.getDimensionPixelSize(6, 0)
        rightHeight =
            array.getDimensionPixelSize(4, 0)
        bottomHeight =
            array.getDimensionPixelSize(0, 0)
        startAligned =
            array.getBoolean(8, true)
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        val drawables = compoundDrawables
        val leftDrawable = drawables[0]
        val topDrawable = drawables[1]
        val rightDrawable = drawables[2]
        val bottomDrawable = drawables[3]
        if (leftDrawable != null) {
            // Location numbers follow the compoundDrawables order: 0 left, 1 top, 2 right, 3
            // bottom.
            setDrawableBounds(leftDrawable, 0, leftWidth, leftHeight)
        }
        if (topDrawable != null) {
            setDrawableBounds(topDrawable, 1, topWidth, topHeight)
        }
        if (rightDrawable != null) {
            setDrawableBounds(rightDrawable, 2, rightWidth, rightHeight)
        }
        if (bottomDrawable != null) {
            setDrawableBounds(bottomDrawable, 3, bottomWidth, bottomHeight)
        }
        setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }
    
    private fun setDrawableBounds(
        drawable: Drawable,
        drawableLocation: Int,
        width: Int,
        height: Int
    ) {
        var newWidth = width
        var newHeight = height
        if (newWidth == 0) {
            newWidth = drawable.intrinsicWidth
        }
        if (newHeight == 0) {
            newHeight = drawable.intrinsicHeight
        }
        var topRealVal = 0
        var bottomRealVal = 0
        var leftRealVal = 0
        var rightRealVal = 0
        when (drawableLocation) {
            0, 2 -> {
                if (startAligned) {
                    topRealVal = 0
                } else {
                    // Moves the drawable up by (lineCount − 1) × lineHeight / 2 with integer
                    // division: 3 lines of 20 px give −60 / 2 + 10 = −20, while one line gives 0.
                    val textHeight = -lineCount * lineHeight
                    topRealVal = textHeight / 2 + lineHeight / 2
                }
                bottomRealVal = topRealVal + newHeight
                leftRealVal = 0
                rightRealVal = newWidth
            }
            1, 3 -> {
                topRealVal = 0
                bottomRealVal = newHeight
                if (startAligned) {
                    leftRealVal = 0
                } else {
                    // A 200 px view and a 40 px drawable give left −80 and right −40.
                    leftRealVal = -viewWidth / 2 + newWidth / 2
                }
                rightRealVal = leftRealVal + newWidth
            }
        }
        drawable.setBounds(leftRealVal, topRealVal, rightRealVal, bottomRealVal)
    }
}
