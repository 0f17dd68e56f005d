/*
 * Analytics event for confirming a lost card. It starts with the default result and attempted set
 * to false, reports itself on each result, then restores those defaults.
 */
package com.aldania.core.features.settings

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class CardLostReportingEvent(
    val named: Report.Name = Report.Name("Confirm_CardLost"))
    : Report(named, Report.Type.Values.All) {

    /**
     * Sets the defaults at construction so the first report already carries both properties.
     */
    init {
        setDefaultResult()
    }

    override fun onResult(prop: Property.API.Result?) {
        prop?.let { setResult(it.value) }

        ReportingManager.reportEvent(this)

        setDefaultResult()
    }

    private fun setDefaultResult() {
        setResult(Property.API.Result.DEFAULT.value)
        putProperty(Property.Attempted(),false.toString())
    }

    fun setResult(value: String) {
        putProperty(Property.Result(), value)
    }
}
