/*
 * A ViewPager that sets its height to its tallest child rather than filling the parent.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child gets the pager's width spec and an unbounded height, so it reports its
            // natural height.
            child.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val h = child.measuredHeight
            if (h > maxHeight) maxHeight = h
        }
        // With no children maxHeight stays 0 and the pager measures to zero height.
        val height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, height)
    }
}
