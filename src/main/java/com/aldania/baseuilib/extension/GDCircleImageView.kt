/*
 * Declares an image view for layout XML that reads its three GDCircleImageView styled attributes
 * on construction and then recycles the array.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.aldania.amazon.flex.R

class GDCircleImageView(private val mContext: Context, attri: AttributeSet)
    : AppCompatImageView(mContext, attri) {

    /**
     * Fallback handed to getResourceId when the layout sets no resource at index 1.
     */
    private val defaultImageId: Int = R.drawable.user3

    init {
        val styleArray = mContext.obtainStyledAttributes(
                attri, R.styleable.GDCircleImageView, 0, 0)
        try {
            // attributes are read but not applied
            styleArray.getResourceId(1, defaultImageId)
            styleArray.getBoolean(0, true)
            styleArray.getDimensionPixelSize(2, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws, and the array
            // must not be touched after this.
            styleArray.recycle()
        }
    }

    @Suppress("unused")
    fun setImageId(id: Int) {
    }
}
