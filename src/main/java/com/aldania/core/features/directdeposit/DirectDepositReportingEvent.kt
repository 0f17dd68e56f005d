/*
 * Analytics event for direct deposit actions. It reports itself on each result, then resets its
 * properties to defaults so the same instance can carry the next report.
 */
package com.aldania.core.features.directdeposit

import android.os.Parcelable

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

import kotlinx.parcelize.Parcelize

@Parcelize
data class DirectDepositReportingEvent(
    val named: Report.Name
) : Report(named, setOf(1)), Parcelable {
    /**
     * No-argument constructor using the same Direct_Deposit name the detail fragment passes.
     */
    constructor() : this(Report.Name("Direct_Deposit"))

    override fun onResult(result: Property.API.Result?) {
        result?.let {
            putProperty(Property.API(), it.value)
        }

        // Sent before the reset below, so this report carries the API result and any properties
        // callers set since the last report.
        ReportingManager.reportEvent(this)

        // Reset the properties to their defaults for the next report
        putProperty(Property.EmailType(), EmailType.Unknown.getStringValue())
        val defaultResult = Property.API.Result.DEFAULT
        putProperty(Property.API(), defaultResult.value)
        // These defaults are the literal string "null", not a Kotlin null.
        putProperty(Property.Deposit(), "null")
        putProperty(Property.Input(), "null")
        putProperty(Property.Preview(), "false")
    }

    enum class EmailType(private val stringValue: String) {
        EmailMe("Email Me"),
        EmailEmployer("Email Employer"),
        Unknown("unknown");
        fun getStringValue() = stringValue
    }
}
