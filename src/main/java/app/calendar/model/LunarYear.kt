package app.calendar.model

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.calendar.util.DateUtils
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.calendar.CalendarView
import com.aldania.baseuilib.extension.calendar.MonthView
import java.util.Calendar

/**
 * Pages of a CalendarView, one MonthView per month. Days before attrs.markedValues or after the
 * month of attrs.disabledValues can't be chosen; the day in attrs.selectedValues is marked.
 * position is the page of the chosen day and selection its cell.
 */
class LunarYear(private val monthCount: Int) : PagerAdapter() {

    var attrs: CalendarTheme? = null
    var position = 0
    var selection: View? = null

    override fun getCount(): Int = monthCount

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (selection?.parent === item) selection = null
        container.removeView(item as View)
    }

    override fun instantiateItem(container: ViewGroup, page: Int): Any {
        val calendarView = container as CalendarView
        val context = container.context
        val month = calendarView.monthOf(page)
        val monthView = MonthView(context, null)
        monthView.setAttrsBean(attrs)

        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(month[0], month[1] - 1, 1)
        val leading = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val cells = if (leading + days <= 35) 35 else 42
        monthView.startOffset = leading

        val today = Calendar.getInstance()
        val first = attrs?.markedValues?.let { DateUtils.toMillis(it) }
        val last = attrs?.disabledValues?.let { DateUtils.toMillis(DateUtils.monthAt(it, 1)) }
        val selected = attrs?.selectedValues

        for (i in 0 until cells) {
            val day = i - leading + 1
            val cell = FrameLayout(context)
            val dayText = TextView(context)
            dayText.id = R.id.solar_day
            dayText.gravity = Gravity.CENTER
            cell.addView(dayText, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (day < 1 || day > days) {
                cell.tag = -1
            } else {
                cell.tag = day
                dayText.text = day.toString()
                val date = intArrayOf(month[0], month[1], day)
                if (today.get(Calendar.YEAR) == month[0] && today.get(Calendar.MONTH) + 1 == month[1] &&
                    today.get(Calendar.DAY_OF_MONTH) == day) {
                    dayText.tag = "current"
                }
                val millis = DateUtils.toMillis(date)
                val enabled = (first == null || millis >= first) && (last == null || millis < last)
                if (enabled) {
                    monthView.applyDayStyle(cell, 0)
                    cell.setOnClickListener { view -> choose(calendarView, monthView, view, page, date) }
                } else {
                    dayText.setTextColor(context.getColor(R.color.disabled_button))
                }
                if (selected != null && selected.size > 2 && selected[0] == month[0] &&
                    selected[1] == month[1] && selected[2] == day) {
                    monthView.applyDayStyle(cell, 1)
                    selection = cell
                    position = page
                }
            }
            monthView.addView(cell)
        }
        container.addView(monthView)
        return monthView
    }

    private fun choose(calendarView: CalendarView, monthView: MonthView, cell: View, page: Int, date: IntArray) {
        selection?.let { previous ->
            (previous.parent as? MonthView)?.applyDayStyle(previous, 0)
        }
        monthView.applyDayStyle(cell, 1)
        selection = cell
        position = page
        calendarView.dispatchDayChosen(cell, page, date)
    }
}
