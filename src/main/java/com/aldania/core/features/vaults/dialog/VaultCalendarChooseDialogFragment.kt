/*
 * Shows a themed dialog with a paged month calendar from which the user picks one date, no earlier
 * than tomorrow. A Builder carries the fragment manager and an optional initial date into the
 * private constructor, and showDialog then shows the fragment. onViewCreated works out the
 * starting date and sets the calendar view's range, marked and preselected values and page count.
 * It also wires a page listener that updates the month title and a choose listener that updates
 * the selectedDate field and the header. Dates pass between VaultsCalendarUtil, DateUtils and the
 * display helpers as year, month, day integer arrays with months numbered 1 to 12.
 */
package com.aldania.core.features.vaults.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentDialogVaultCalendarBinding
import com.aldania.core.features.vaults.utils.VaultsCalendarUtil
import com.aldania.themelib.ThemeProvider
import app.base.ui.extension.calendar.CalendarPageChangeListener
import app.calendar.model.LunarYear
import app.calendar.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class VaultCalendarChooseDialogFragment private constructor(val builder: Builder) : DialogFragment() {

    lateinit var binding: FragmentDialogVaultCalendarBinding
    /**
     * The current pick: it starts as the resolved initial date, and each choice replaces it with
     * that day at 00:00:00 local time.
     */
    @JvmField
    var selectedDate: Date? = null
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title area, so only the inflated layout shows.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.StandardThemedDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentDialogVaultCalendarBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's binding expressions access to this fragment.
        binding.dialogFragment = this

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireDialog().setCancelable(true)

        var date = builder.initialDate
        // A missing initial date, or one already past, becomes tomorrow at the current time of
        // day. Any earlier moment of today counts as past, so an initial date of today at midnight
        // is also replaced.
        if (date == null || Date().after(date)) {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            date = calendar.time
        }
        selectedDate = date

        val currentDate = VaultsCalendarUtil.toDateParts(date)

        // The earliest selectable date is tomorrow
        val tomorrowCalendar = Calendar.getInstance()
        tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1)
        val nextDate = VaultsCalendarUtil.toDateParts(tomorrowCalendar.time)

        showSelectedDate(currentDate)
        showMonthTitle(currentDate)

        binding.calendarView.also {
            // The pageable range runs from tomorrow to the year-month string "2200.12", and the
            // same string is the disabled bound below.
            it.startDate = DateUtils.parseDate(VaultsCalendarUtil.formatDate(nextDate) ?: "")
            it.endDate = DateUtils.parseDate("2200.12")
            it.attrs.dateValues = it.startDate
            it.attrs.markedValues = DateUtils.parseDate(VaultsCalendarUtil.formatDate(nextDate, true)!!)
            it.attrs.disabledValues = DateUtils.parseDate("2200.12")
            val selectedDate = VaultsCalendarUtil.formatDate(currentDate)!!
            // Splits the dot-separated formatted date into integers, so a string such as
            // "2024.3.15" becomes [2024, 3, 15].
            it.initDate = if (!TextUtils.isEmpty(selectedDate)) {
                selectedDate.split(".").map { it2 ->
                    Integer.valueOf(it2)
                }.toTypedArray().toIntArray()
            } else {
                null
            }

            val date1 = DateUtils.parseDate(VaultsCalendarUtil.formatDate(currentDate, true)!!)!!
            // Number of days in the month of date1
            val maxDay = when (date1[1]) {
                1, 3, 5, 7, 8, 10, 12 -> 31
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So 2024
                // and 2000 get 29 days, and 1900 gets 28.
                2 -> if (date1[0] % 4 == 0 && date1[0] % 100 != 0 || date1[0] % 400 == 0) 29 else 28
                4, 6, 9, 11 -> 30
                else -> -1
            }
            // The date is preselected only if its month is 1 to 12 and it lies between the start
            // and end bounds. Its day must also fit the month, it must not be before the marked
            // value, and it must not be after the disabled bound. Otherwise the value is null and
            // nothing is preselected; for example, April 31 fails because maxDay is 30.
            val chooseDate: IntArray? =
                if ((date1[1] in 1..12))
                    if (DateUtils.toMillis(date1) < DateUtils.toMillis(it.startDate!!)) null else if (DateUtils.toMillis(
                            date1) > DateUtils.toMillis(it.endDate!!)) null else if (date1[2] <= maxDay && date1[2] >= 1) if (it.attrs.markedValues != null && DateUtils.toMillis(
                            date1) < DateUtils.toMillis(it.attrs.markedValues!!))
                        null else if (it.attrs.disabledValues == null) date1 else if (DateUtils.toMillis(
                            date1) > DateUtils.toMillis(it.attrs.disabledValues!!)) null else date1 else null
                else null
            it.attrs.selectedValues = chooseDate

            val endDate = it.endDate!!
            // Months from start to end, counting both ends. With a start of 2024.3 and an end of
            // 2200.12 this is (2200 - 2024) * 12 + 12 - 3 + 1 = 2122 pages.
            val countMonth = (endDate[0] - it.startDate!![0]) * 12 + endDate[1] - it.startDate!![1] + 1

            it.monthCount = countMonth

            it.calendarAdapter = LunarYear(countMonth).also { year ->
                year.attrs = it.attrs
                year.position = 0
                year.selection = null
            }
            it.adapter = it.calendarAdapter

            // Zero-based page of the initial month, counted from the start month: a start of
            // 2024.3 and an initial month of 2024.5 give page 2. The !! throws if initDate is
            // null.
            it.currentPosition = (it.initDate!![0] - it.startDate!![0]) * 12 + it.initDate!![1] - it.startDate!![1]
            // Stores the preselection as a [page, day] pair, using the same month offset as
            // currentPosition.
            if (it.attrs.count == 0 && it.attrs.selectedValues != null) {
                it.selectedPosition[0] =
                    (it.attrs.selectedValues!![0] - it.startDate!![0]) * 12 + it.attrs.selectedValues!![1] - it.startDate!![1]
                it.selectedPosition[1] = it.attrs.selectedValues!![2]
            }
            it.setCurrentItem(it.currentPosition, false)
            it.addOnPageChangeListener(CalendarPageChangeListener(it))
        }

        binding.calendarView.setOnPagerChangeListener {
            showMonthTitle(it)
        }

        binding.calendarView.setOnSingleChooseListener { _, date ->
            var monthData = date.monthData
            // A choice without monthData falls back to today. Calendar.MONTH is 0-based, so it is
            // shifted to 1..12 to match the other arrays.
            if (monthData == null) {
                val c = Calendar.getInstance()
                monthData = intArrayOf (
                    c.get (Calendar.YEAR),
                    c.get (Calendar.MONTH) + 1,  // starts from 0-11
                    c.get (Calendar.DAY_OF_MONTH))
            }

            val day = monthData[2]
            val month = monthData[1] - 1
            val year = monthData[0]

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            calendar.set(Calendar.MONTH, month)
            // Zeroing the hour, minute and second places selectedDate at the start of the chosen
            // day.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            selectedDate = calendar.time

            showSelectedDate(monthData)
        }
    }

    private fun showSelectedDate(date: IntArray) {
        // The year goes into cancelText. Below it, a date such as 15 March 2024 formats as
        // "Fri,Mar 15", with date[1] - 1 converting to Calendar's 0-based month.
        binding.cancelText.text = date[0].toString()
        val selectedDate = SimpleDateFormat("EEE,MMM d", Locale.US)
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, date[0])
        calendar.set(Calendar.MONTH, date[1] - 1)
        calendar.set(Calendar.DAY_OF_MONTH, date[2])
        val sDate = selectedDate.format(calendar.time)
        binding.selectedDateText.text = sDate
    }

    /**
     * Year and month are set, with the day held at 1, so [2024, 3] shows "March 2024".
     */
    private fun showMonthTitle(date: IntArray) {
        val dateFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
        val calendar = Calendar.getInstance()
        // The day is set to 1 before the month changes, so that today's day number (say 31) cannot
        // roll a shorter month forward. Calendar is lenient by default, so April 31 would become
        // May 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, date[0])
        calendar.set(Calendar.MONTH, date[1] - 1)
        binding.confirmText.text = dateFormat.format(calendar.time)
    }

    fun showDialog() {
        // The fragment's simple class name serves as the transaction tag.
        show(builder.fragmentManager, VaultCalendarChooseDialogFragment::class.java.simpleName)
    }

    /**
     * showDialog reads fragmentManager, and onViewCreated reads initialDate; build hands this
     * Builder to the private constructor.
     */
    class Builder(fragmentManger: FragmentManager) {
        val fragmentManager:FragmentManager = fragmentManger
        var initialDate: Date? = null
        var listener: OnSelectedClickListener? = null

        fun build(): VaultCalendarChooseDialogFragment {
            return VaultCalendarChooseDialogFragment(this)
        }
    }

    interface OnSelectedClickListener {
        fun onDateSelected(dialog: VaultCalendarChooseDialogFragment, date: String, dateTime: Date?)
    }
}
