package com.aldania.baseuilib.extension.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.calendar.model.CalendarDay
import app.calendar.model.CalendarTheme
import app.calendar.model.LunarYear
import app.calendar.util.DateUtils

/**
 * Month pager of the vault date picker: page 0 is the month of startDate, and there are
 * monthCount pages. The owner fills the dates and the adapter (a LunarYear); a tap on a day is
 * reported to the single-choose listener, and a page change to the pager listener.
 */
class CalendarView(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    var attrs = CalendarTheme()
    var startDate: IntArray? = null
    var endDate: IntArray? = null
    var initDate: IntArray? = null
    var calendarAdapter: LunarYear? = null

    @JvmField
    var monthCount = 0

    @JvmField
    var currentPosition = 0

    /**
     * [page, day] of the chosen day, -1 while none is chosen.
     */
    val selectedPosition = intArrayOf(-1, -1)

    private var pagerChangeListener: OnPagerChangeListener? = null
    private var singleChooseListener: OnSingleChooseListener? = null

    fun interface OnPagerChangeListener {
        fun onPagerChanged(date: IntArray)
    }

    fun interface OnSingleChooseListener {
        fun onSingleChoose(view: View, date: CalendarDay)
    }

    fun setOnPagerChangeListener(listener: OnPagerChangeListener?) {
        pagerChangeListener = listener
    }

    fun setOnSingleChooseListener(listener: OnSingleChooseListener?) {
        singleChooseListener = listener
    }

    fun scrollToMonth(position: Int, smoothScroll: Boolean) {
        setCurrentItem(position, smoothScroll)
    }

    /**
     * [year, month] shown on the given page.
     */
    fun monthOf(position: Int): IntArray = DateUtils.monthAt(startDate ?: intArrayOf(1970, 1), position)

    fun dispatchMonthChanged(position: Int) {
        pagerChangeListener?.onPagerChanged(monthOf(position))
    }

    fun dispatchDayChosen(cell: View, page: Int, date: IntArray) {
        attrs.selectedValues = date
        selectedPosition[0] = page
        selectedPosition[1] = date[2]
        singleChooseListener?.onSingleChoose(cell, CalendarDay(date))
    }
}
