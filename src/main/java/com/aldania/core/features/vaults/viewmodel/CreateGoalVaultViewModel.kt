/*
 * Backs a goal-vault creation form: observable fields hold the form's text and flags, weekday
 * helpers map localized day labels to Calendar constants, and buildGoalTips works out how many
 * payments fit between a start and an end date. buildGoalTips reads totalGoalText and
 * targetDateText, divides the target amount by the period count, posts the per-period amount and
 * flags back into the fields and returns a tip string. Posted values arrive later on the main
 * thread, so reading value right after the call may still give the old ones.
 */
package com.aldania.core.features.vaults.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.aldania.amazon.flex.R
import com.aldania.core.extension.parseBigDecimal
import com.aldania.core.features.vaults.utils.VaultsCalendarUtil

import app.core.AmountFormatter

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

class CreateGoalVaultViewModel : ViewModel() {
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val isSummaryVisible = MutableLiveData(true)

    /**
     * Form text fields, null until set; of these only targetDateText is read here.
     */
    @JvmField val goalNameText: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val endConditionText: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val startDateText: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val endDateText: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val targetDateText: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val frequencyText: MutableLiveData<String?> = MutableLiveData<String?>()
    @JvmField val monthlyDayText: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * total amount of vault
     */
    @JvmField val totalGoalText: MutableLiveData<String?> = MutableLiveData<String?>("0.00")

    /**
     * amount per period of your goal
     */
    @JvmField val amountPerPeriodText: MutableLiveData<String?> = MutableLiveData<String?>("0.00")

    /**
     * Of these flags this class writes only isValid, set to true on every buildGoalTips call.
     */
    @JvmField val isAmountEdited: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val isValid: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField val isRecurring: MutableLiveData<Boolean> = MutableLiveData(true)
    @JvmField val isEndDateEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Keys are localized labels, so lookups must use the same string resources; a new map is built
     * per call.
     */
    fun getFrequencyWeekdayMap(context: Context): HashMap<String?, Int> {
        val frequencyWeekMap = HashMap<String?, Int>()
        frequencyWeekMap[context.getString(R.string.frequency_monday)] = Calendar.MONDAY
        frequencyWeekMap[context.getString(R.string.frequency_tuesday)] = Calendar.TUESDAY
        frequencyWeekMap[context.getString(R.string.frequency_wednesday)] = Calendar.WEDNESDAY
        frequencyWeekMap[context.getString(R.string.frequency_thursday)] = Calendar.THURSDAY
        frequencyWeekMap[context.getString(R.string.frequency_friday)] = Calendar.FRIDAY
        frequencyWeekMap[context.getString(R.string.frequency_saturday)] = Calendar.SATURDAY
        frequencyWeekMap[context.getString(R.string.frequency_sunday)] = Calendar.SUNDAY
        return frequencyWeekMap
    }

    /**
     * Labels run Monday first, unlike Calendar's constants, which start at SUNDAY.
     */
    fun getWeekdayNames(context: Context): Array<String?> {
        return arrayOf<String?>(
            context.getString(R.string.frequency_monday),
            context.getString(R.string.frequency_tuesday),
            context.getString(R.string.frequency_wednesday),
            context.getString(R.string.frequency_thursday),
            context.getString(R.string.frequency_friday),
            context.getString(R.string.frequency_saturday),
            context.getString(R.string.frequency_sunday)
        )
    }

    /**
     * An unknown label gives 0, which matches no Calendar weekday constant.
     */
    fun getFrequencyValue(context: Context, value: String): Int {
        val weekMap = getFrequencyWeekdayMap(context)
        return if (weekMap.contains(value)) weekMap[value]!! else 0
    }

    /**
     * Day 21 reads entry 1, while days 12 and 20 both read entry 4; entry 0 is never read.
     */
    fun getMonthTitle(scheduleDay: Int, context: Context): String {
        val res = context.resources
        val weekStringArray = res.getStringArray(R.array.vaults_frequency_month_title)
        // Days whose last digit is 1 to 3, other than 11 to 13, read the entry at that digit and
        // anything else reads index 4, so the array needs at least five entries.
        val lastDigit = if (scheduleDay in 11..13) 4 else scheduleDay % 10
        return if (lastDigit in 1..3) weekStringArray[lastDigit] else weekStringArray[4]
    }

    /**
     * frequencyEvery picks weekly (0), biweekly (1) or monthly (2), and any other value leaves the
     * period count at 0. day is a Calendar weekday for the first two and a day of month for
     * monthly. A non-null startDate must be yyyy-MM-dd, and null means tomorrow.
     */
    fun buildGoalTips(context: Context, targetAmount: String, startDate: String?, endDate: Date, frequencyEvery: Int, day: Int, calAmt: Boolean): String {
        val totalGoal = totalGoalText.value.toString().parseBigDecimal()
        val totalBalance = AmountFormatter.formatWithoutCents(totalGoal)
        val recurringToClick = targetDateText.value.toString()
        val targetAmt = targetAmount.parseBigDecimal()

        var totalSpans = 0.toBigDecimal()
        when (frequencyEvery) {
            // weekly
            0 -> {
                totalSpans = VaultsCalendarUtil.countWeeks(startDate, endDate, day).toBigDecimal()
            }
            // biweekly
            1 -> {
                // Half the weekly count, truncated: 5 matching weekdays give 2.5, then 2.
                val weeks = VaultsCalendarUtil.countWeeks(startDate, endDate, day).toBigDecimal().divide(2.toBigDecimal()).toInt()
                totalSpans = weeks.toBigDecimal()
            }
            // monthly
            2 -> {
                val cal = Calendar.getInstance()
                cal.time = endDate
                var endDate2 = cal[Calendar.DATE]

                if ((day == 28) || (day == 29) || (day == 30) || (day == 31)) {
                    // A day of 28 to 31 still counts in the end month when the end date is that
                    // month's last day, so day 31 counts in a 30-day month.
                    if (endDate2 == cal.getActualMaximum(Calendar.DATE)) {
                        endDate2 = day
                    }
                }

                // The end month counts when the payment day is on or before the end date's day of
                // month.
                var differenceOnMonth = if (day <= endDate2) 1 else 0

                val cal1: Calendar = Calendar.getInstance()
                if (startDate == null) {
                    cal1.add(Calendar.DATE, 1)
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    cal1.time = sdf.parse(startDate)
                }

                val endCal = Calendar.getInstance()
                endCal.time = endDate
                // cal1 is the start. If the end is outside the start month, the start month adds a
                // period when the day is on or after the start's day of month.
                var isOnSameMonth = (cal1[Calendar.YEAR] == endCal[Calendar.YEAR]) && (cal1[Calendar.MONTH] == endCal[Calendar.MONTH])
                if (isOnSameMonth == false) {
                    if (day >= cal1[Calendar.DATE]) {
                        differenceOnMonth += 1
                    }
                }

                val targetCal = Calendar.getInstance()
                targetCal.time = endDate
                // Counts whole months strictly between the start month and the end month: months
                // 1 and 4 of one year give 2. Negative results clamp to 0.
                val monthsAfterStart = (targetCal[Calendar.MONTH] - cal1[Calendar.MONTH] + 0) +
                        12 * (targetCal[Calendar.YEAR] - cal1[Calendar.YEAR]) - 1
                val monthBetween = if (monthsAfterStart > 0) monthsAfterStart else 0
                // Start on the 10th of month 1, end on the 20th of month 4, day 15: end month 1,
                // start month 1, 2 between, so 4.
                totalSpans = (differenceOnMonth + monthBetween).toBigDecimal()
            }
        }
        isValid.postValue(true)

        // Rounds up to cents, dividing by 1 when there are no periods: 100 over 3 periods gives
        // 33.34.
        val amountPerPeriod = targetAmt.divide(if (totalSpans.toInt() == 0) 1.toBigDecimal() else totalSpans, 2, BigDecimal.ROUND_UP)
        // calAmt only controls the posted field; the returned tip uses the amount either way.
        if (calAmt) {
            amountPerPeriodText.postValue(amountPerPeriod.toString())
        }

        isSummaryVisible.postValue(AmountFormatter.isZeroAmount(amountPerPeriod.toString()))

        // frequencyEvery indexes this array, so it must be within its bounds.
        val frequencyTitle = context.resources.getStringArray(R.array.frequency_prefix_title)[frequencyEvery]
        return context.getString(R.string.vaults_goal_tips_title, totalBalance, recurringToClick, AmountFormatter.formatWithoutCents(amountPerPeriod), frequencyTitle)
    }
}
