package co.lorbemex.android

import java.util.Date

/** The confirmation of a scheduled call, as its presenter drives it. */
interface ScheduleConfirmView {
    fun dismissDialog()

    fun showScheduledTime(scheduledTime: Date)

    fun onClose()

    fun isActive(): Boolean

    fun finish()
}
