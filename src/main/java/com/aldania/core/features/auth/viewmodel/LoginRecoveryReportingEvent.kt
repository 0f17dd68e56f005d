/*
 * Analytics report for login recovery: each onResult call hands this report to ReportingManager,
 * then sets the Attempted property to ForgotPassword.
 */
package com.aldania.core.features.auth.viewmodel

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class LoginRecoveryReportingEvent(
    val named: Report.Name = Report.Name("Login_Recovery")
) : Report(
    named,
    Report.Type.Values.All
) {
    override fun onResult(result: Property.API.Result?) {
        ReportingManager.reportEvent(this)
        // Set only after reportEvent has been called, and the result argument is not read.
        recordAttempted("ForgotPassword")
    }

    fun recordAttempted(value: String){
        putProperty(Property.Attempted(), value)
    }
}
