/*
 * Records the front-image step as an analytics event. The constructor resets the attempted and
 * result properties. onResult stores a non-null result, hands the event to ReportingManager and
 * then resets, so one instance can be reused across attempts. Equality and hashing use only the
 * name.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.Report.Property.API
import com.aldania.core.managers.analytics.ReportingManager

class MRDCFrontImageReportingEvent(val named: Report.Name = Report.Name("MRDC_Front_Image")): Report(named, setOf(Report.Type.Values.Analytics)) {
    init {
        reset()
    }

    /**
     * A null result leaves the default result in place when the event is reported.
     */
    override fun onResult(result: API.Result?) {
        result?.let { putProperty(Property.Result(), it.value) }
        ReportingManager.reportEvent(this)
        this.reset()
    }

    fun reset() {
        putProperty(Property.Attempted(), false.toString())
        putProperty(Property.Result(), API.Result.DEFAULT.value)
    }

    override fun equals(other: Any?) =
        if (this === other)
            true
        else if (other !is MRDCFrontImageReportingEvent)
            false
        else this.named == other.named

    override fun hashCode() = named.hashCode()

    override fun toString()
        = buildString {
            append("MRDCFrontImageReportingEvent(named=")
            append(named)
            append(")")
        }
}
