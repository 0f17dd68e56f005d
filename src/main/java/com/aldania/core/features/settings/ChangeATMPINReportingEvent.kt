/*
 * Analytics report for an ATM PIN change, identified only by its name for equality and hashing.
 * onResult copies in any given result and sends the report through ReportingManager. It then
 * resets the result to the default and attempted to "false", so the next report starts from those
 * values.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class ChangeATMPINReportingEvent(private val named: Report.Name = Report.Name("Change_ATM_PIN")): Report(named, Report.Type.Values.of(1)) {

    override fun onResult(result: Report.Property.API.Result?) {
        // A null result keeps whatever Result property was set before.
        result?.let { setResult(it.value) }
        ReportingManager.reportEvent(this)

        // Reset the result and attempted properties once the event has been reported.
        setResult(Property.API.Result.DEFAULT.value)
        putProperty(Property.Attempted(), "false")
    }

    fun setResult(value: String) {
        putProperty(Property.Result(), value)
    }

    /**
     * Properties are not compared, so two events with the same name are equal whatever they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeATMPINReportingEvent) return false
        if (named != other.named) return false
        return true
    }

    override fun hashCode(): Int {
        return named.hashCode()
    }

    override fun toString(): String {
        return "ChangeATMPINReportingEvent(named=$named)"
    }
}
