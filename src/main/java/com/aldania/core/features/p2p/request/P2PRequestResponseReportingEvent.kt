/*
 * A report named Request_P2P_Response by default. It records the API result, using DEFAULT for
 * null, and sends itself through ReportingManager. Afterwards it resets Attempted to "false" and
 * API to DEFAULT.
 */
package com.aldania.core.features.p2p.request

import android.os.Parcelable

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager


import kotlinx.parcelize.Parcelize

@Parcelize
data class P2PRequestResponseReportingEvent(
        val named: Report.Name): Report(named, setOf(1)), Parcelable {
    override fun onResult(result: Property.API.Result?) {
        val reportedResult = result ?: Property.API.Result.DEFAULT
        putProperty(Property.API()                  , reportedResult.stringValue)
        ReportingManager.reportEvent(this)
        // These resets run only after reportEvent has been called.
        putProperty(Property.Attempted()            , false.toString())
        putProperty(Property.API()                  , Property.API.Result.DEFAULT.stringValue)
    }

    @Suppress("unused")
    constructor() : this(Report.Name("Request_P2P_Response"))
}
