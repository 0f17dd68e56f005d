/*
 * Builds an analytics report for the send-details step that can carry the chosen payment method.
 * onResult stores the result, using the default when it is null, and sends the report. It then
 * resets the attempted, result and cancel-transfer properties so the instance can be reused.
 * Equality and hashing depend only on reportName.
 */
package com.aldania.core.features.p2p.send

import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

@kotlinx.parcelize.Parcelize
class P2PSendDetailReportingEvent(val reportName: Report.Name) : Report(
    named = reportName,
    types = setOf(
        Report.Type.Values.Analytics
    )
), Parcelable {
    /**
     * With no arguments, the report is named "New".
     */
    constructor() : this(Report.Name("New"))

    enum class PaymentMethod(private val stringValue: String) {
        Balance("balance"), ECash("eCash"), ExternalDebitCard("external debit card");
    }

    override fun onResult(result: Property.API.Result?) {
        val calcedResult = result ?: Property.API.Result.DEFAULT
        putProperty(Property.Result(), calcedResult.value)

        ReportingManager.reportEvent(this)

        // These resets come after reportEvent, so they never change the event that was just sent.
        putProperty(Property.Attempted(), false.toString())
        putProperty(Property.Result(), Property.API.Result.DEFAULT.value)
        putProperty(Property.CancelTransfer(), false.toString())
    }

    /**
     * A null method leaves any earlier payment method unchanged. The stored value is the enum
     * constant's name, so ExternalDebitCard is stored as "ExternalDebitCard".
     */
    fun addPaymentMethod(method: PaymentMethod?) {
        method?.let { putProperty(Property.PaymentMethod(), it.name) }
    }
    object Constants {
        val EVENT_NAME = Report.Name("P2PSendDetailReportingEvent")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is P2PSendDetailReportingEvent) return false

        if (reportName != other.reportName) return false

        return true
    }

    override fun hashCode(): Int {
        return reportName.hashCode()
    }

    override fun toString() = "P2PSendDetailReportingEvent(named=${reportName})"
}
