/*
 * Reports the image upload as an analytics event. The constructor and every onResult call end with
 * a reset to attempted false and the default result. Before that reset, onResult stores a non-null
 * result and hands the event to ReportingManager. Equality and hashing use the name alone.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.Report.Property.API
import com.aldania.core.managers.analytics.ReportingManager

class MRDCUploadImageReportingEvent(val named: Report.Name = Report.Name("MRDC_Upload_Images")): Report(named, setOf(Report.Type.Values.Analytics)) {
    init {
        reset()
    }

    override fun onResult(result: API.Result?) {
        result?.let { putProperty(Property.Result(), it.value)}
        ReportingManager.reportEvent(this)
        this.reset()
    }

    fun reset() {
        putProperty(Property.Attempted(), false.toString())
        putProperty(Property.Result(), API.Result.DEFAULT.value)
    }

    /**
     * Two instances with the same name compare equal even when their properties differ.
     */
    override fun equals(other: Any?) =
        if (this === other)
            true
        else if (other !is MRDCUploadImageReportingEvent)
            false
        else this.named == other.named

    override fun hashCode() = named.hashCode()

    override fun toString()
        = buildString {
            append("MRDCUploadImageReportingEvent(named=")
            append(named)
            append(")")
        }
}
