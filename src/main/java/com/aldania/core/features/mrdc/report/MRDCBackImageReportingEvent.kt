/*
 * Analytics report holding Attempted and Result properties. Init resets them after Report's
 * constructor has run, so putProperty sees an initialized base.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class MRDCBackImageReportingEvent(
    named: Report.Name = Report.Name("MRDC_Back_Image")
) : Report(
    named,
    setOf(1)
){
    init {
        resetState()
    }

    /**
     * Sends first and then resets, so the properties go out as recorded.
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
