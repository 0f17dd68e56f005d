/*
 * Analytics event for adding to wallet that reports itself when a result arrives, then resets its
 * result and attempted properties so the next report starts from defaults.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class AddToWalletReportingEvent(
    val named: Report.Name = Report.Name("Add_To_Wallet"))
    : Report(named, Report.Type.Values.All) {

    override fun onResult(prop: Property.API.Result?) {

        // A null result leaves the current result property as it was.
        prop?.let { setResult(it.value) }
        ReportingManager.reportEvent(this)

        setResult(Property.API.Result.DEFAULT.value)
        setAttempted(false)
    }

    fun setAttempted(isAttempted: Boolean) {
        putProperty(Property.Attempted(), isAttempted.toString())
    }

    fun setResult(value: String) {
        putProperty(Property.Result(), value)
    }
}
