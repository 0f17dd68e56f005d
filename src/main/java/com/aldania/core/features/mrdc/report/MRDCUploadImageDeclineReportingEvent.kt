/*
 * Reports a declined image upload as an analytics event. setAttempted lets callers mark the
 * attempt before onResult. onResult records a non-null result, calls ReportingManager and resets
 * both properties, so each attempt starts from attempted false and the default result. Equality
 * and hashing use the name alone.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.Report.Property.API
import com.aldania.core.managers.analytics.ReportingManager

class MRDCUploadImageDeclineReportingEvent(val named: Report.Name = Report.Name("MRDC_Upload_Images_Decline")): Report(named, setOf(Report.Type.Values.Analytics)) {
    init {
        reset()
    }

    override fun onResult(result: API.Result?) {
        result?.let { putProperty(Property.Result(), it.value)}
        ReportingManager.reportEvent(this)
        this.reset()
    }

    fun reset() {
        setAttempted(false)
        putProperty(Property.Result(), API.Result.DEFAULT.value)
    }

    /**
     * The Boolean is stored in its string form, "true" or "false".
     */
    fun setAttempted(value: Boolean) {
        putProperty(Property.Attempted(), value.toString())
    }

    override fun equals(other: Any?) =
        if (this === other)
            true
        else if (other !is MRDCUploadImageDeclineReportingEvent)
            false
        else this.named == other.named

    override fun hashCode() = named.hashCode()

    override fun toString()
        = buildString {
            append("MRDCUploadImageDeclineReportingEvent(named=")
            append(named)
            append(")")
        }
}
