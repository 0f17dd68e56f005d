/*
 * Reports the image retake path, named for upload errors, as an analytics event. Callers may set
 * attempted with setAttempted. onResult records a non-null result, reports through
 * ReportingManager and resets both properties so the instance can be reused. Equality and hashing
 * both use only the name, so they stay consistent.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.Report.Property.API
import com.aldania.core.managers.analytics.ReportingManager

class MRDCUploadRetakeImageReportingEvent(val named: Report.Name = Report.Name("MRDC_Upload_Images_Error")): Report(named, setOf(Report.Type.Values.Analytics)) {
    init {
        reset()
    }

    override fun onResult(result: API.Result?) {
        result?.let { putProperty(Property.Result(), it.value)}
        ReportingManager.reportEvent(this)
        this.reset()
    }

    /**
     * Reset goes through setAttempted, so attempted is written as the string "false".
     */
    fun reset() {
        setAttempted(false)
        putProperty(Property.Result(), API.Result.DEFAULT.value)
    }

    fun setAttempted(value: Boolean) {
        putProperty(Property.Attempted(), value.toString())
    }

    override fun equals(other: Any?) =
        if (this === other)
            true
        else if (other !is MRDCUploadRetakeImageReportingEvent)
            false
        else this.named == other.named

    override fun hashCode() = named.hashCode()

    override fun toString()
        = buildString {
            append("MRDCUploadRetakeImageReportingEvent(named=")
            append(named)
            append(")")
        }
}
