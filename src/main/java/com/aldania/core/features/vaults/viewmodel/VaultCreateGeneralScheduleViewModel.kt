package com.aldania.core.features.vaults.viewmodel

import android.content.Context

import c.t.j0
import c.t.x

import com.aldania.amazon.flex.R

import java.util.Calendar

class VaultCreateGeneralScheduleViewModel : j0() {
    val isScheduleEnabled = x<Boolean>(true)
    val isRecurring = x<Boolean>(true)
    val amountText = x<String>("0.00")
    val startDateText = x<String?>()
    val isEndDateEnabled = x<Boolean>(false)
    val endDateText = x<String?>()
    val frequencyText = x<String?>()
    val timeText = x<String?>()
    val isTimeEnabled = x<Boolean>(true)
    val isFrequencyEnabled = x<Boolean>(false)
    val errorText = x<String?>()
    val isSaveEnabled = x<Boolean>(true)
    val isCancelEnabled = x<Boolean>(false)

    /**
     * Keys are the localized day names from the given context, so lookups only match text produced
     * with the same locale. Values are Calendar constants, where SUNDAY is 1 and SATURDAY is 7,
     * not positions in a Monday-first list.
     */
    fun getDayOfWeekValues(context: Context): HashMap<String, Int> {
        val dayOfWeekValues = HashMap<String, Int>()
        dayOfWeekValues[context.getString(R.string.frequency_monday)] = Calendar.MONDAY
        dayOfWeekValues[context.getString(R.string.frequency_tuesday)] = Calendar.TUESDAY
        dayOfWeekValues[context.getString(R.string.frequency_wednesday)] = Calendar.WEDNESDAY
        dayOfWeekValues[context.getString(R.string.frequency_thursday)] = Calendar.THURSDAY
        dayOfWeekValues[context.getString(R.string.frequency_friday)] = Calendar.FRIDAY
        dayOfWeekValues[context.getString(R.string.frequency_saturday)] = Calendar.SATURDAY
        dayOfWeekValues[context.getString(R.string.frequency_sunday)] = Calendar.SUNDAY
        return dayOfWeekValues
    }

    /**
     * Monday-first order, unlike Calendar's Sunday-first numbering. Each name is also a key in
     * getDayOfWeekValues, so a chosen name maps back to its Calendar constant.
     */
    fun getDayNames(context: Context): Array<String> {
        return arrayOf(context.getString(R.string.frequency_monday),
                context.getString(R.string.frequency_tuesday),
                context.getString(R.string.frequency_wednesday),
                context.getString(R.string.frequency_thursday),
                context.getString(R.string.frequency_friday),
                context.getString(R.string.frequency_saturday),
                context.getString(R.string.frequency_sunday))
    }
}
