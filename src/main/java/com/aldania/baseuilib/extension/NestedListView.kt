package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A ListView that measures all of its rows, for use inside a scrolling parent: it takes the
 * height of its whole content and leaves the scrolling to the parent.
 */
open class NestedListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle
) : ListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
