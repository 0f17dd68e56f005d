/*
 * Analytics report whose Result defaults to the API default value and whose Attempted flag starts
 * as the string "false".
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class MRDCConfirmDepositCancelReportingEvent(
    val named: Report.Name = Report.Name("MRDC_Confirm_Check_Deposit_Cancel")
) : Report(
    named,
    setOf(1)
){
    init {
        resetState()
    }

    /**
     * One send per call; with a null result, the Result already stored goes out.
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
