/*
 * Builds an analytics report that is sent when a transfer is confirmed. onResult stores the
 * outcome, with a null result falling back to the default, and sends the report through
 * ReportingManager. It then resets the attempted, result and cancel-transfer properties, so the
 * same instance starts clean for the next send. Equality and hashing use only the report name.
 */
package com.aldania.core.features.p2p.send

import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

@kotlinx.parcelize.Parcelize
class P2PConfirmReportingEvent(val reportName: Report.Name) : Report(
    named = reportName,
    types = setOf(
        Report.Type.Values.Analytics
    )
), Parcelable {

    /**
     * With no arguments, the report is named "TransferMoney".
     */
    constructor() : this(Report.Name("TransferMoney"))

    override fun onResult(result: Property.API.Result?) {
        val calcedResult = result ?: Property.API.Result.DEFAULT
        putProperty(Property.Result(), calcedResult.value)
        // The report is sent before the properties are reset, so the sent event carries the real
        // result rather than the default.
        ReportingManager.reportEvent(this)
        markAttempted(false)
        putProperty(Property.Result(), Property.API.Result.DEFAULT.value)
        putProperty(Property.CancelTransfer(), false.toString())
    }

    fun markAttempted(attempted:Boolean) {
        putProperty(Property.Attempted(), attempted.toString())
    }

    /**
     * Only reportName is compared, so two reports that hold different properties are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is P2PConfirmReportingEvent) return false

        if (reportName != other.reportName) return false

        return true
    }

    override fun hashCode(): Int {
        return reportName.hashCode()
    }

    override fun toString() = "P2PConfirmReportingEvent(named=${reportName})"
}
