/*
 * A ViewGroup that arranges day cells, supplied from outside, in a seven-column grid and restyles
 * single cells. onMeasure makes every cell a square and caps the height at six rows, and onLayout
 * places cells row by row using the first child's size. findChildByTag locates a cell by its Int
 * tag within the range set by firstIndex and trailingCount. applyDayStyle switches a cell between
 * the normal and selected look; the selected look reads attrsBean, so setAttrsBean must be called
 * first.
 */
package com.aldania.baseuilib.extension.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.calendar.listener.CellViewFinder
import app.calendar.model.CalendarTheme
import com.aldania.amazon.flex.R
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.core.ThemeFont
import kotlin.math.min

class MonthView(mContext: Context, attrs: AttributeSet?) : ViewGroup(mContext, attrs, 0) {

    private var context: Context = mContext
    var startOffset = 0
    private var firstIndex = 0
    private var trailingCount = 0
    private var padding = 0
    var anchorView: View? = null
    private var attrs: CellViewFinder? = null
    private val visibleTags = HashSet<Int>()
    private var attrsBean: CalendarTheme? = null

    init {
        setBackgroundColor(Color.WHITE)
    }

    fun findChildByTag(targetTag: Int): View? {

        var weekHeaderView: View? = null
        // Every child in this range must carry an Int tag, or the cast throws.
        for (i in firstIndex until childCount - trailingCount) {
            if (i < childCount) {
                val tag = getChildAt(i).tag as Int
                if (tag == targetTag) {
                    weekHeaderView = getChildAt(i)
                    break
                }
            }
        }
        if (weekHeaderView == null) {
            // With startOffset and firstIndex both 0 this asks for index -1, for which getChildAt
            // returns null, so the method returns null.
            weekHeaderView = getChildAt(startOffset + firstIndex - 1)
        }
        val tag = (weekHeaderView ?: return null).tag as Int
        // a tag of -1 yields no view
        return if (tag != -1) {
            weekHeaderView
        } else {
            null
        }
    }

    fun applyDayStyle(cellView: View?, dayType: Int) {
        var theFont: ThemeFont? = null
        val theme = ThemeProvider.current.value as Theme?
        if (theme != null) {
            theFont = theme.getFont(theme.globalStyle?.font?.smallText)
        }
        // cellView must be non-null and hold a TextView with id solar_day.
        val dayText = cellView!!.findViewById<View>(R.id.solar_day) as TextView
        if (theFont != null) {
            dayText.typeface = theFont.typeface
        }
        // 0: normal day, 1: selected day
        when (dayType) {
            0 -> {
                // In the normal style, a text tag of "current" colours the day primary; every
                // other tag gives black.
                cellView.setBackgroundResource(0)
                if ("current" == dayText.tag) {
                    dayText.setTextColor(
                        getContext().getColor(R.color.primary)
                    )
                } else {
                    dayText.setTextColor(Color.BLACK)
                }
            }
            1 -> {
                // attrsBean must be set, or the !! throws; dayType values other than 0 and 1
                // change only the typeface.
                cellView.setBackgroundResource(attrsBean!!.markerDrawable)
                dayText.setTextColor(attrsBean!!.selectedTextColor)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) {
            return
        }
        val cellView = getChildAt(0)
        val width = cellView.measuredWidth
        val height = cellView.measuredHeight
        // Leftover width is split into 14 half-gaps, one on each side of every column; width 700
        // with 90 px cells gives 5, so column 2 starts at 180 + 5*5 = 205.
        val spaceWidth = (measuredWidth - width * 7) / 14
        // Exactly 35 cells means five rows, which are spread out by a fifth of a cell height; with
        // 90 px cells each row starts 108 px below the last.
        val rowSpace = if (childCount == 35) height / 5 else 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val column = i % 7
            val left = column * width + (1 + 2 * column) * spaceWidth
            val row = i / 7
            val top = row * (height + rowSpace)
            view.layout(left, top, left + width, top + height)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Cell width is a seventh of the width; at width 700 and height 1000, size is 100 and the
        // height is cut to 600.
        val size = widthSize / 7
        val realHeight: Int = size * 6

        // the height is capped at six rows
        if (heightSize > realHeight) {
            heightSize = realHeight
        }
        setMeasuredDimension(widthSize, heightSize)
        // Taking the smaller of the two keeps six rows inside the height: at width 700 and height
        // 480, cells are 80 px.
        val cellSize = min(size, heightSize / 6)
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            val cellWidth = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
            val cellHeight = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY)
            view.measure(cellWidth, cellHeight)
        }
    }

    /**
     * Returns the stored field, which setMContext can replace; applyDayStyle reads colours through
     * getContext() instead.
     */
    fun getMContext(): Context {
        return context
    }

    companion object {
        const val ZERO_VALUE = 0x00
    }

    fun setMContext(context: Context) {
        this@MonthView.context = context
    }

    fun setAttrsBean(attrsBean: CalendarTheme?) {
        this.attrsBean = attrsBean
    }

}
