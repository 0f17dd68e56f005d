/*
 * Analytics report for login: onResult records the API result, passes this report to
 * ReportingManager, then resets Attempted, BiometricsUsed, RememberMe, HelpMe and Result to their
 * defaults for the next attempt.
 */
package com.aldania.core.features.auth.viewmodel

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class LoginReportingEvent(
    val named: Report.Name = Report.Name("Login")
) : Report(
    named,
    Report.Type.Values.All
) {
    override fun onResult(result: Property.API.Result?) {
        // A null result leaves Result as last set, which is DEFAULT after any earlier onResult
        // call.
        result?.let {
            recordResult(it.value)
        }
        ReportingManager.reportEvent(this)

        // Reset the properties to default values:
        putProperty(Property.Attempted(), false.toString())
        putProperty(Property.BiometricsUsed(), false.toString())
        putProperty(Property.RememberMe(), false.toString())
        putProperty(Property.HelpMe(), false.toString())
        recordResult(Property.API.Result.DEFAULT.value)
    }

    fun recordResult(value: String){
        putProperty(Property.Result(), value)
    }
}
