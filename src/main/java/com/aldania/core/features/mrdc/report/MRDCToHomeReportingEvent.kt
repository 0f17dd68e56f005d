/*
 * Reports navigation home as an analytics event. onResult stores a non-null result, reports the
 * event, then resets attempted and result to their defaults. This class keeps no named field and
 * overrides neither equals nor hashCode.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.Report.Property.API
import com.aldania.core.managers.analytics.ReportingManager

class MRDCToHomeReportingEvent(named: Report.Name = Report.Name("MRDC_Home")): Report(named, setOf(Report.Type.Values.Analytics)) {
    init {
        reset()
    }

    override fun onResult(result: API.Result?) {
        result?.let { putProperty(Property.Result(), it.value) }
        ReportingManager.reportEvent(this)
        this.reset()
    }

    fun reset() {
        putProperty(Property.Attempted(), false.toString())
        putProperty(Property.Result(), API.Result.DEFAULT.value)
    }
}
