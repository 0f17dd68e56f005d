/*
 * Holds the schedule form's state as LiveData fields with starting defaults, and turns localized
 * day names into Calendar weekday constants. The name array and the name-to-constant map read the
 * same seven string resources, so any name picked from the array can be looked up in the map.
 */
package com.aldania.core.features.vaults.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.aldania.amazon.flex.R

import java.util.Calendar

class VaultCreateGeneralScheduleViewModel : ViewModel() {
    /**
     * The amount starts at "0.00". Toggles start true except end date, frequency and cancel. Text
     * fields built without an argument start with a null value.
     */
    val isScheduleEnabled = MutableLiveData<Boolean>(true)
    val isRecurring = MutableLiveData<Boolean>(true)
    val amountText = MutableLiveData<String>("0.00")
    val startDateText = MutableLiveData<String?>()
    val isEndDateEnabled = MutableLiveData<Boolean>(false)
    val endDateText = MutableLiveData<String?>()
    val frequencyText = MutableLiveData<String?>()
    val timeText = MutableLiveData<String?>()
    val isTimeEnabled = MutableLiveData<Boolean>(true)
    val isFrequencyEnabled = MutableLiveData<Boolean>(false)
    val errorText = MutableLiveData<String?>()
    val isSaveEnabled = MutableLiveData<Boolean>(true)
    val isCancelEnabled = MutableLiveData<Boolean>(false)

    /**
     * Keys are resolved text, so lookups need strings from the same Context locale. Two resources
     * with equal text would share one key, and the later day would win. Values follow Calendar,
     * for example Sunday maps to 1 and Monday to 2.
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
     * The array starts on Monday, so index 0 is Monday, while Calendar numbers Sunday as 1.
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
