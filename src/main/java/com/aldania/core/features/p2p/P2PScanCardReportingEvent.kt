/*
 * Holds the analytics state of the add-card flow as a Report that can be put in a Bundle. Callers
 * set the path type and proceed properties. onResult sends the event through ReportingManager and
 * then resets those properties for the next attempt. Only the name is written to the parcel, so
 * properties set before parceling are lost.
 */
package com.aldania.core.features.p2p

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import java.util.Locale

/**
 * As a data class, equality and hashCode depend only on named, not on the stored properties.
 */
data class P2PScanCardReportingEvent(val named: Report.Name) : Report(named, setOf(1)), Parcelable {

    object Constants {
        val EVENT_NAME = Report.Name("Add Card")
    }

    constructor() : this(Constants.EVENT_NAME)

    override fun onResult(result: Report.Property.API.Result?) {
        if(result != null)
            putProperty(Report.Property.API(), result.value)

        // The event is sent before the reset below, so the report carries this attempt's values.
        ReportingManager.reportEvent(this)

        // Passing null writes nothing, so the previous type property is kept.
        setPathType(null)
        putProperty(Report.Property.Attempted(), false.toString())
        with(Report.Property.API.Result.DEFAULT) { putProperty(Report.Property.API(), value) }
        setProceed(false)
    }

    fun setPathType(type: PathType?) {
        if(type != null)
            // For example, SCAN is stored as "scan".
            putProperty(Report.Property.Type(), type.name.lowercase(Locale.US))
    }

    fun setProceed(proceed: Boolean) {
        putProperty(Report.Property.Proceed(), proceed.toString())
    }

    companion object CREATOR : Parcelable.Creator<P2PScanCardReportingEvent> {
        override fun createFromParcel(parcel: Parcel): P2PScanCardReportingEvent {
            return P2PScanCardReportingEvent(Report.Name.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<P2PScanCardReportingEvent?> {
            return arrayOfNulls(size)
        }
    }

    enum class PathType {
        MANUAL, SCAN
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        named.writeToParcel(parcel, p1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
