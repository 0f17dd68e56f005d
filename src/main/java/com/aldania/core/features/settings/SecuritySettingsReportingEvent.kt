/*
 * Analytics event for the security settings screen, built on Report under the name
 * Security_Settings. On construction its properties take defaults: result DEFAULT, attempted true,
 * auto-logout unknown, and the other flags false. onResult adds the result if one is given, sends
 * the event through ReportingManager and then restores those defaults, so one instance can be
 * reported many times.
 */
package com.aldania.core.features.settings

import app.common.helpers.report.createPropertyResult
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class SecuritySettingsReportingEvent(
    val named: Report.Name = Report.Name("Security_Settings")
) : Report(named, setOf(1)) {
    init {
        resetProperties()
    }

    enum class AutoLogOut(val stringValue: String) {
        OneMinute("1 minute"),
        ThreeMinutes("3 minutes"),
        FiveMinutes("5 minutes"),
        TenMinutes("10 minutes"),
        Unknown("unknown")
    }

    /**
     * A null result reports the properties as they stand, without a result entry.
     */
    override fun onResult(result: Report.Property.API.Result?) {
        if (result != null) {
            putProperty(createPropertyResult(result), result.value)
        }
        ReportingManager.reportEvent(this)
        resetProperties()
    }

    fun resetProperties() {
        putProperty(
                createPropertyResult(Report.Property.API.Result.DEFAULT),
                Report.Property.API.Result.DEFAULT.value)
        putProperty(Report.Property.Attempted(), true.toString())
        putProperty(Report.Property.ChangePassword(), false.toString())
        setAutoLogOut(AutoLogOut.Unknown)
        putProperty(Report.Property.UseTouchId(), false.toString())
        putProperty(Report.Property.AutoAccept(), false.toString())
        putProperty(Report.Property.LockCard(), false.toString())
        putProperty(Report.Property.Trusted(), false.toString())
    }

    fun setAutoLogOut(value: AutoLogOut) {
        putProperty(Report.Property.AutoLogOut(), value.stringValue)
    }
}
