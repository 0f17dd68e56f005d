/*
 * A report named Confirm by default. On a result it sends itself through ReportingManager and then
 * sets its value, type and flag properties back to defaults; the result argument is not read.
 */
package com.aldania.core.features.p2p

import android.os.Parcelable

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager


import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferDebitReportingEvent(
        val named: Report.Name): Report(named, setOf(1)), Parcelable {
    override fun onResult(result: Property.API.Result?) {
        ReportingManager.reportEvent(this)
        // null.toString() stores the text "null", while the four flags below store "false".
        putProperty(Property.Value()                , null.toString())
        putProperty(Property.Type()                 , null.toString())
        putProperty(Property.Transfer()             , false.toString())
        putProperty(Property.CancelTransfer()       , false.toString())
        putProperty(Property.Continue()             , false.toString())
        putProperty(Property.AddCvv()               , false.toString())
    }

    @Suppress("unused")
    constructor() : this(Report.Name("Confirm"))
}
