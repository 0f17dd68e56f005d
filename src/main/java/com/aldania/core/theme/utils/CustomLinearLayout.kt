/*
 * A LinearLayout that can only be built with an AttributeSet, as from XML. It measures its height
 * under the same MeasureSpec as its width.
 */
package com.aldania.core.theme.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CustomLinearLayout : LinearLayout {
    constructor(context: Context, attributes: AttributeSet)
            : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int)
            : super(context, attributes, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An EXACTLY 300px width spec is therefore also applied to the height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
