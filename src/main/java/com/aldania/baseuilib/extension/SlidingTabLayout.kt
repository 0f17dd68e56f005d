package com.aldania.baseuilib.extension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs for a ViewPager, one per page title, with a bar under the selected tab. A tap on a
 * tab selects its page; paging selects its tab. Tabs are inflated from [tabViewLayoutId] (text in
 * [tabViewTextViewId]) when those are set, or are plain text views.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    var tabViewLayoutId: Int = 0
    var tabViewTextViewId: Int = 0

    private var distributeEvenly = false
    private var typeface: Typeface? = null
    private var viewPager: ViewPager? = null
    private val strip = TabStrip(context)

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setDistributeEvenly(distributeEvenly: Boolean) {
        this.distributeEvenly = distributeEvenly
    }

    fun setSelectedIndicatorColors(vararg colors: Int) {
        strip.indicatorColor = if (colors.isNotEmpty()) colors[0] else Color.DKGRAY
        strip.invalidate()
    }

    fun setTypeFace(typeface: Typeface?) {
        this.typeface = typeface
        updateTabStyles()
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                strip.onPageScrolled(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                strip.onPageScrolled(position, 0f)
                refreshTabs()
            }
        })
        populateTabStrip()
    }

    private fun populateTabStrip() {
        strip.removeAllViews()
        val pager = viewPager ?: return
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tabView: View
            val titleView: TextView
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(context).inflate(tabViewLayoutId, strip, false)
                titleView = tabView.findViewById(tabViewTextViewId) ?: tabView as TextView
            } else {
                titleView = TextView(context)
                titleView.gravity = Gravity.CENTER
                val pad = (12 * resources.displayMetrics.density).toInt()
                titleView.setPadding(pad, pad, pad, pad)
                tabView = titleView
            }
            titleView.text = adapter.getPageTitle(i)
            if (distributeEvenly) {
                val lp = tabView.layoutParams as? LinearLayout.LayoutParams
                    ?: LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
                lp.width = 0
                lp.weight = 1f
                tabView.layoutParams = lp
            }
            tabView.setOnClickListener { pager.currentItem = i }
            strip.addView(tabView)
        }
        strip.onPageScrolled(pager.currentItem, 0f)
        updateTabStyles()
    }

    private fun titleAt(index: Int): TextView? {
        val tab = strip.getChildAt(index) ?: return null
        return if (tabViewTextViewId != 0) tab.findViewById(tabViewTextViewId) ?: tab as? TextView
        else tab as? TextView
    }

    fun setTabTitle(index: Int, title: String) {
        titleAt(index)?.text = title
    }

    /** Marks the pager's current tab as selected and gives every tab the set typeface. */
    fun updateTabStyles() {
        val current = viewPager?.currentItem ?: 0
        for (i in 0 until strip.childCount) {
            strip.getChildAt(i).isSelected = i == current
            typeface?.let { titleAt(i)?.typeface = it }
        }
    }

    fun refreshTabs() {
        updateTabStyles()
        handleChildScroll()
    }

    /** Scrolls the row so the selected tab is in view. */
    fun handleChildScroll() {
        val tab = strip.getChildAt(viewPager?.currentItem ?: 0) ?: return
        smoothScrollTo(tab.left - (width - tab.width) / 2, 0)
    }

    private class TabStrip(context: Context) : LinearLayout(context) {
        var indicatorColor: Int = Color.DKGRAY
        private val paint = Paint()
        private val indicatorHeight = (3 * resources.displayMetrics.density).toInt()
        private var position = 0
        private var offset = 0f

        init {
            setWillNotDraw(false)
        }

        fun onPageScrolled(position: Int, offset: Float) {
            this.position = position
            this.offset = offset
            invalidate()
        }

        // Drawn over the tabs (after them), so a tab with its own background does not hide the bar.
        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            val tab = getChildAt(position) ?: return
            var left = tab.left.toFloat()
            var right = tab.right.toFloat()
            val next = getChildAt(position + 1)
            if (offset > 0f && next != null) {
                left += (next.left - tab.left) * offset
                right += (next.right - tab.right) * offset
            }
            paint.color = indicatorColor
            canvas.drawRect(left, (height - indicatorHeight).toFloat(), right, height.toFloat(), paint)
        }
    }
}
