/*
 * A ScrollView whose height is capped at a fraction of the display height, minus a dp margin. The
 * constructors read the ratio and margin from attributes and precompute pixel heights. onMeasure
 * passes the capped height as an AT_MOST spec, so shorter content still wraps.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import android.widget.ScrollView
import app.theme.AttrIds

class ScrollViewWithMaxHeight : ScrollView
{
    var heightRadio = 0f
    var heightExtraDP = 0
    private var extraPixels = 0
    private var screenHeight = 0
    private var svHeight = 0
    private var maxAllowedHeight = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initHeights(context, attrs)
    }

    private fun initHeights(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            AttrIds.progressAttrIds,
            0, 0
        )
        heightRadio = typedArray.getFloat(1, 1.0f)
        heightExtraDP = typedArray.getInt(0, 0)
        typedArray.recycle()


        // Holds the default display's height in pixels, whatever the variable is called.
        val width = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
        // Converts the dp margin to pixels, e.g. 24 dp at density 2.0 gives 48 px.
        extraPixels = Math.round(heightExtraDP * context.resources.displayMetrics.density)
        screenHeight = width
        svHeight = (width * heightRadio).toInt()
        maxAllowedHeight = screenHeight - extraPixels
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initHeights(context, attrs)
    }

    // Lowers heightRadio by 0.1 until the ratio height fits under maxAllowedHeight. With a 2000 px
    // display, 300 px margin and ratio 1.0: 0.9 gives about 1800, still above 1700, so 0.8 gives
    // about 1600. The lowered values are stored, so later measures skip the loop.
    private val svHeightMaxAllowed: Int get() {
        if (svHeight > maxAllowedHeight) {
            // Shrink the ratio in steps of 0.1 until the height fits
            while (svHeight > maxAllowedHeight) {
                heightRadio = (heightRadio - 0.1).toFloat()
                svHeight = (screenHeight * heightRadio).toInt()
            }
        }
        return svHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = MeasureSpec.makeMeasureSpec(svHeightMaxAllowed, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightSpec)
        parent?.requestLayout()
    }
}
