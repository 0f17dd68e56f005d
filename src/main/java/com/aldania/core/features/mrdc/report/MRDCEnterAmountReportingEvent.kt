/*
 * Report with a Type and a Result property; onResult stores the result, sends the event and resets
 * Attempted and Result.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class MRDCEnterAmountReportingEvent(
    val named: Report.Name = Report.Name("MRDC_Amount")
) : Report(
    named,
    setOf(1)
) {
    init {
        resetState()
    }

    override fun onResult(result: Property.API.Result?) {
        result?.let { recordResult(result.value) }

        ReportingManager.reportEvent(this)
        resetState()
    }

    fun resetState() {
        putProperty(Property.Attempted(), false.toString())
        recordResult(Property.API.Result.DEFAULT.value)
    }

    /**
     * A null type is ignored, and resetState does not clear Type, so a recorded type persists
     * across sends.
     */
    fun recordType(type: String?) {
        type?.let { putProperty(Property.Type(), it) }
    }

    fun recordResult(value: String) {
        putProperty(Property.Result(), value)
    }
}
