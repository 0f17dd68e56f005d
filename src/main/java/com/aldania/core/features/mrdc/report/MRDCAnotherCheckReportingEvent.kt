/*
 * Analytics report that starts with Attempted set to false and Result at its default, and returns
 * to that state after each send.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class MRDCAnotherCheckReportingEvent(
    val named: Report.Name = Report.Name("MRDC_Deposit_Another_Check")
) : Report(
    named,
    setOf(1)
){
    init {
        resetState()
    }

    /**
     * A null result leaves the stored Result value in the sent event.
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
