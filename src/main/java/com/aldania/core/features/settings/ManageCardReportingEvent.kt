/*
 * Analytics event for showing card info that starts with the default result, Attempted false and
 * CardViewed as the text "null", which is what null.toString() gives. onResult records a non-null
 * result, reports the event and then resets only Attempted and CardViewed, so the last result
 * carries over to the next send.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class ManageCardReportingEvent(
    val named: Report.Name = Report.Name("ShowCardInfo")
) : Report(named, setOf(1)) {
    init {
        setResult(Report.Property.API.Result.DEFAULT.value)
        setDefaultProperties()
    }

    override fun onResult(result: Report.Property.API.Result?) {
        result?.also {
            setResult(it.value)
        }
        ReportingManager.reportEvent(this)
        setDefaultProperties()
    }

    fun setDefaultProperties() {
        putProperty(Report.Property.Attempted(), false.toString())
        putProperty(Report.Property.CardViewed(), null.toString())
    }

    fun setResult(value: String) {
        putProperty(Report.Property.Result(), value)
    }
}
