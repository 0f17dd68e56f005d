/*
 * A LinearLayout that shows one dot per ViewPager page, painting each dot's background with the
 * selected or the unselected drawable. The init block inflates a layout into the view and reads
 * both drawables and the dot size from styled attributes. setViewPager must run before the other
 * calls: it replaces every child with pageCount dots and marks the pager's current item. No
 * listener is registered on the pager, so callers report page changes through setSelectedIndex.
 * The drawable setters repaint the existing dots.
 */
package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.theme.AttrIds
import com.aldania.amazon.flex.R

class ViewPagerIndicator(mContext: Context, attri: AttributeSet) : LinearLayout(mContext, attri) {
    var imageSelected: Drawable? = null
    var imageUnselected: Drawable? = null
    private var pageCount = 0
    private var selectedIndex = 0
    /**
     * Dot size in pixels, 24 when the attribute is absent; it is used as each dot's width and
     * height and also as the gap between dots.
     */
    private var indicatorSize = 24

    init {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Whatever this inflates is dropped by removeAllViews once setViewPager runs.
        inflater.inflate(R.layout.item_viewpager_indicator, this, true)
        val a =
            mContext.obtainStyledAttributes(attri, AttrIds.bottomAttrIds, 0, 0)
        try {
            imageSelected = a.getDrawable(0)
            imageUnselected = a.getDrawable(1)
            indicatorSize = a.getDimension(2, 24f).toInt()
        } finally {
            a.recycle()
        }
    }

    fun setTags(tagName: String) {}
    fun setSelectedIndex(position: Int) {
        // After setViewPager, selectedIndex already equals the pager's current item, so passing
        // that page again repaints nothing.
        if (position == selectedIndex) {
            return
        }
        selectedIndex = position
        // Before setViewPager runs, pageCount is 0 and this loop does nothing.
        for (i in 0 until pageCount) {
            val childAt = getChildAt(i)
            val imageBtn = childAt as ImageView
            if (selectedIndex == i) {
                imageBtn.background = imageSelected
            } else {
                imageBtn.background = imageUnselected
            }
        }
    }

    fun updateBackgrounds() {
        for (i in 0 until pageCount) {
            // The bound check skips indexes that have no child instead of failing.
            if (i < childCount) {
                val childAt = getChildAt(i)
                val imageBtn = childAt as ImageView
                if (selectedIndex == i) {
                    imageBtn.background = imageSelected
                } else {
                    imageBtn.background = imageUnselected
                }
            }
        }
    }

    fun setImageSelectedDrawable(imageSelected: Drawable) {
        this.imageSelected = imageSelected
        updateBackgrounds()
    }

    fun setImageUnSelectedDrawable(imageUnSelected: Drawable) {
        imageUnselected = imageUnSelected
        updateBackgrounds()
    }

    fun setViewPager(viewPager: ViewPager) {
        val adapter = viewPager.adapter
        // The pager needs an adapter before this call, or the !! throws.
        pageCount = adapter!!.count
        removeAllViews()

        // first slide
        var imageBtn = ImageView(context)
        // The first dot starts selected; the pager's current page is marked once all dots exist.
        imageBtn.background = imageSelected
        val imgWidth = indicatorSize
        val imgHeight = indicatorSize
        val lp = LayoutParams(imgWidth, imgHeight)
        lp.gravity = Gravity.CENTER
        addView(imageBtn, lp)
        for (i in 1 until pageCount) {
            imageBtn = ImageView(context)
            imageBtn.background = imageUnselected
            val lp2 = LayoutParams(imgWidth, imgHeight)
            lp2.gravity = Gravity.CENTER
            // Every dot after the first is offset by one dot size, so with size 24 and 3 pages the
            // row is 3*24 + 2*24 = 120 px wide.
            lp2.leftMargin = indicatorSize
            addView(imageBtn, lp2)
        }
        selectedIndex = viewPager.currentItem
        updateBackgrounds()
    }
}
