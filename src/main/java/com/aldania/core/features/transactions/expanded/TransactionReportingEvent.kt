/*
 * Builds the transactions analytics report and makes it parcelable, so it can travel in a Bundle.
 * init sets the default result and fills the search and txn-detail properties with the literal
 * string "null". onResult optionally records an API result, sends the event, and then resets txn
 * detail.
 */
package com.aldania.core.features.transactions.expanded

import android.os.Parcelable

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager


import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionReportingEvent(
    val named: Report.Name
) : Report(named, setOf(1)), Parcelable {

    /**
     * The no-argument constructor uses the report name "Transactions".
     */
    constructor() : this(Report.Name("Transactions"))

    init {
        setResult(Report.Property.API.Result.DEFAULT.value)
        putProperty(Report.Property.Search(), "null")
        putProperty(Report.Property.TxnDetail(), "null")
    }

    fun setResult(value: String) {
        putProperty(Report.Property.Result(), value)
    }

    override fun onResult(result: Report.Property.API.Result?) {
        result?.also {
            setResult(it.value)
        }
        // The event is sent before txn detail is reset, so it goes out with whatever value was set
        // beforehand, and only the next report starts from "null".
        ReportingManager.reportEvent(this)
        putProperty(Report.Property.TxnDetail(), "null")
    }
}
