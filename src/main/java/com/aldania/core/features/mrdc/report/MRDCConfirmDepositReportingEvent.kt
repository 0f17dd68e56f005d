/*
 * Report that records an API result, hands itself to ReportingManager and then restores its
 * defaults.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class MRDCConfirmDepositReportingEvent(
    val named: Report.Name = Report.Name("MRDC_Confirm_Check_Deposit")
) : Report(
    named,
    setOf(1)
) {
    init {
        resetState()

    }

    /**
     * Because resetState runs after the send, a Result set for this report does not carry into the
     * next.
     */
    override fun onResult(result: Property.API.Result?) {
        result?.let { putProperty(Property.Result(), result.value) }

        ReportingManager.reportEvent(this)
        resetState()
    }

    fun resetState() {
        putProperty(Property.Attempted(), false.toString())
        putProperty(Property.Result(), Property.API.Result.DEFAULT.value)
    }
}
