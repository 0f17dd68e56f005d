/*
 * Analytics report for notification settings whose properties are set to defaults on creation and
 * again after each reported result. onResult records the API result, hands the event to
 * ReportingManager and then resets, so one instance can be reused for the next attempt.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class NotificationReportingEvent(val named: Report.Name = Report.Name("Notify")) : Report(named, setOf(1)) {

    enum class NotificationType(private val stringValue: String, private val intValue: Int) {
        REAL_TIME_PURCHASE_THRESHOLD("Purchase_Greater_than", 2),
        ATM_WITHDRAWAL_THRESHOLD("ATM_Withdrawal", 40),
        DAILY_BALANCE("Daily_Balance", 41),
        /**
         * ${'$'} produces a literal dollar sign in the string.
         */
        BALANCE_THRESHOLD("BalanceLowerThan_${'$'}25", 42),
        DIRECT_DEPOSIT("Direct_Deposit", 43),
        MARKETING("Offers", 44),
        UNKNOWN("unknown", -1);

        fun getIntValue(): Int {
            return intValue
        }
    }

    /**
     * Resetting in init gives every property a value before any setter or onResult runs.
     */
    init {
        this.reset()
    }

    fun setResultProperty(value: String) {
        putProperty(Property.Result(), value)
    }

    override fun onResult(result: Property.API.Result?) {
        // A null result keeps whatever result property is already set, the default after reset.
        result?.let { setResultProperty(it.value) }
        ReportingManager.reportEvent(this)
        reset()
    }

    fun reset() {
        setResultProperty(Property.API.Result.DEFAULT.value)
        setAttempted(true)
        // A null argument stores the string "null", the same placeholder used for the threshold
        // properties below.
        setEnablePushNotification(null)

        putProperty(Property.DirectDeposit(), "null")
        putProperty(Property.PurchaseGreatThan(), "null")
        putProperty(Property.ATMWithdrawal(), "null")
        putProperty(Property.DailyBalance(), "null")
        putProperty(Property.BalanceLowerThan25(), "null")
    }

    fun setAttempted(attempted: Boolean) {
        putProperty(Property.Attempted(), attempted.toString())
    }

    fun setEnablePushNotification(enable: Boolean?) {
        putProperty(Property.EnablePushNotification(), enable.toString())
    }
}
