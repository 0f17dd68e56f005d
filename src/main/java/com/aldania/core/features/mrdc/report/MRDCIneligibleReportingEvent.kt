/*
 * Records the ineligibility check as an analytics event whose attempted flag starts as false.
 * Callers may attach an error message. onResult reports the event and then clears attempted
 * without storing the result it is passed. Equality and hashing depend only on the name.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.Report.Property.API
import com.aldania.core.managers.analytics.ReportingManager

class MRDCIneligibleReportingEvent(val named: Report.Name = Report.Name("MRDC_Ineligible_Check")): Report(named, setOf(Report.Type.Values.Analytics)) {
    init {
        putProperty(Property.Attempted(), false.toString())
    }

    override fun onResult(result: API.Result?) {
        ReportingManager.reportEvent(this)
        putProperty(Property.Attempted(), false.toString())
    }

    /**
     * The message stays set after onResult, because only attempted is reset there.
     */
    fun setErrorMessage(value: String) {
        putProperty(Property.ErrorMessage(), value)
    }

    override fun equals(other: Any?) =
        if (this === other)
            true
        else if (other !is MRDCIneligibleReportingEvent)
            false
        else this.named == other.named

    override fun hashCode() = named.hashCode()

    override fun toString()
        = buildString {
            append("MRDCIneligibleReportingEvent(named=")
            append(named)
            append(")")
        }
}
