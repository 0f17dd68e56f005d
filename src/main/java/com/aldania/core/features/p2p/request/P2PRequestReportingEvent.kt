/*
 * A report for a P2P request, named Request_P2P by default. onResult records the API result, sends
 * the event, then resets every property it tracks back to a default. Contact source and target
 * handle are stored as the enum's stringValue.
 */
package com.aldania.core.features.p2p.request

import android.os.Parcelable

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager


import kotlinx.parcelize.Parcelize

@Parcelize
data class P2PRequestReportingEvent(
        val named: Report.Name): Report(named, setOf(1)), Parcelable {
    override fun onResult(result: Property.API.Result?) {
        // A null result is reported as DEFAULT.
        val reportedResult = result ?: Property.API.Result.DEFAULT
        putProperty(Property.API()                  , reportedResult.stringValue)
        ReportingManager.reportEvent(this)

        putProperty(Property.Attempted()            , false.toString())
        // API is set back to DEFAULT only after reportEvent has been called; the amount resets to
        // the text "0".
        putProperty(Property.API()                  , Property.API.Result.DEFAULT.stringValue)
        reportContactSource(ContactSource.Manual)
        putProperty(Property.Memo()                 , false.toString())
        putProperty(Property.AmountRequested()      , 0L.toString())
        reportTargetHandle(TargetHandle.UserName)
    }

    fun reportContactSource(value: ContactSource) {
        putProperty(Property.ContactSource()        , value.stringValue)
    }

    fun reportTargetHandle(value: TargetHandle) {
        putProperty(Property.TargetHandle()         , value.stringValue)
    }

    @Suppress("unused")
    constructor() : this(Report.Name("Request_P2P"))

    /**
     * The recorded text is stringValue, not the constant's name: PhoneNumber becomes "Phone
     * Number".
     */
    enum class TargetHandle constructor(val stringValue: String) {
        UserName("Username"),
        PhoneNumber("Phone Number")
    }

    enum class ContactSource constructor(val stringValue: String) {
        Manual("manual"),
        RecentTransactors("Recent Transactors"),
        RecentContacts("Recent Contacts"),
        AddressBook("Address Book")
    }

    object Constants {
        val EVENT_NAME = Report.Name("P2PRequestReportingEvent")
    }
}
