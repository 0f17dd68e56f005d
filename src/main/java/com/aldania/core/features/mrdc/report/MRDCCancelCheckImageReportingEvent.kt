/*
 * Report that reports itself through ReportingManager when onResult is called, then falls back to
 * Attempted false and the default Result.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class MRDCCancelCheckImageReportingEvent(
    val named: Report.Name = Report.Name("MRDC_Upload_Images_Cancelled")
) : Report(
    named,
    setOf(1)
) {
    init {
        resetState()
    }

    /**
     * With a non-null result, its value replaces Result just before the send.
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
