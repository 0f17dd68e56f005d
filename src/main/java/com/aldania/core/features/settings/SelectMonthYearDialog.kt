/*
 * Dialog with a date picker for choosing a month and year from now up to twenty years ahead. The
 * day field is hidden, the dialog cannot be cancelled, and tapping the OK image is handled by
 * MonthYearDialogOkListener, which receives the dialog.
 */
package com.aldania.core.features.settings

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.aldania.amazon.flex.R
import app.settings.listeners.MonthYearDialogOkListener
import java.util.Calendar

class SelectMonthYearDialog : DialogFragment() {

    internal lateinit var mCalendarView: DatePicker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mainView = inflater.inflate(R.layout.dialog_select_month_year, container, false)
        mCalendarView = mainView.findViewById(R.id.calendar_select_month_year)
        val today = Calendar.getInstance()
        // Taking 1000 ms off puts the minimum just before the current moment, so today stays
        // inside the range.
        mCalendarView.minDate = today.time.time - 1000
        today.add(Calendar.YEAR, 20)
        mCalendarView.maxDate = today.time.time
        // Hide the Day field
        val daySpinnerId = resources.getIdentifier("android:id/day", null, null)
        val daySpinner = mCalendarView.findViewById<View>(daySpinnerId)
        daySpinner?.visibility = View.GONE

        mainView.findViewById<ImageView>(R.id.image_select_month_year).setOnClickListener(MonthYearDialogOkListener(this))

        return mainView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
        // this forces the dialog to be the width of 85% of the phone screen
        val dm = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(dm)
        // Width is 85% of the display, e.g. 1080 px gives 918 px, and the height wraps the
        // content.
        dialog?.window?.setLayout((dm.widthPixels * .85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
