/*
 * Report event named LearnMore by default, built with Report.Type.Values.of(1); onResult ignores
 * its argument and always passes the event to ReportingManager.
 */
package com.aldania.core.features.dashboard.viewmodel

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager


data class HomeBannerReportingEvent(val named: Report.Name = Report.Name("LearnMore")) : Report(
    named,
    Report.Type.Values.of(
        1
    )
) {
    override fun onResult(result: Property.API.Result?) {
        ReportingManager.reportEvent(this)
    }
}
