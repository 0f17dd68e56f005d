package app.base.ui.extension.calendar

import androidx.viewpager.widget.ViewPager
import com.aldania.baseuilib.extension.calendar.CalendarView

/**
 * Keeps the calendar's currentPosition on the page shown and tells its pager listener which
 * month that page holds.
 */
class CalendarPageChangeListener(private val calendarView: CalendarView) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        calendarView.currentPosition = position
        calendarView.dispatchMonthChanged(position)
    }
}
