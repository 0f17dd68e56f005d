/*
 * Analytics report for the login verification code step: onResult records any given result, passes
 * this report to ReportingManager, then resets Attempted, Resend and Result to defaults.
 */
package com.aldania.core.features.auth.viewmodel

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

/**
 * Analytics Report for Login Verify Code reports
 * */
data class LoginVerifyCodeReportingEvent(
    val named: Report.Name = Report.Name("Login2FA")
) : Report(
    named,
    Report.Type.Values.All
){
    override fun onResult(result: Property.API.Result?) {
        // A null result leaves Result as last set, which is DEFAULT after any earlier onResult
        // call.
        result?.let {
            putProperty(
                Property.Result(),
                it.value
            )
        }
        ReportingManager.reportEvent(this)

        // Default LoginVerifyCode / Login2FA properties:
        putProperty(Property.Attempted(), false.toString())
        putProperty(Property.Resend(), "0")
        putProperty(
            Property.Result(),
            Property.API.Result.DEFAULT.value
        )
    }
}
