/*
 * Parcelable report event, named Features by default, carrying result, feature name and home
 * transaction detail properties. The init block seeds them. Callers set a feature name, then
 * onResult records the result, reports through ReportingManager and resets the name and detail.
 */
package com.aldania.core.features.dashboard.viewmodel

import android.os.Parcelable

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager


import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDashboardReportingEvent(val named: Report.Name = Report.Name("Features")) : Report(
    named,
    Report.Type.Values.of(1)
), Parcelable {
    init {
        setResult(Property.API.Result.DEFAULT.value)
        setFeatureName(null)
        putProperty(Property.HomeTxnDetail(), "null")
    }

    override fun onResult(result: Property.API.Result?) {
        // A null result keeps the earlier value, which starts at DEFAULT and is not reset after
        // reporting.
        if (result != null) {
            setResult(result.value)
        }
        ReportingManager.reportEvent(this)
        // clear the per-event properties once reported
        setFeatureName(null)
        putProperty(Property.HomeTxnDetail(), "null")
    }

    fun setFeatureName(name: String?) {
        // A null name is stored as the string "null", matching the reset values.
        putProperty(Property.FeatureName(), name ?: "null")
    }

    fun setResult(value: String) {
        putProperty(Property.Result(), value)
    }

}
