/*
 * Analytics report that stores an optional API result, sends itself and returns to Attempted false
 * with the default Result.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class MRDCFirstTimeReportingEvent(
    val named: Report.Name = Report.Name("First_MRDC")
) : Report(
    named,
    setOf(1)
) {
    init {
        resetState()
    }

    /**
     * Resetting last means a later call with a null result sends the default, not this call's
     * result.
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
