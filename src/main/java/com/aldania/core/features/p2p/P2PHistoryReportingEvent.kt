/*
 * Builds the analytics event for the sent and received history. onResult stamps an optional API
 * result, sends the event through ReportingManager, then resets the API result to DEFAULT,
 * Attempted to "false" and the type to empty for the next send. Only the report name is written to
 * a Parcel.
 */
package com.aldania.core.features.p2p

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import java.util.Locale

data class P2PHistoryReportingEvent(val named: Report.Name = Report.Name("Sent_Received")) :
    Report(named, setOf(1)), Parcelable {
    override fun onResult(result: Property.API.Result?) {
        if (result != null) {
            putProperty(Property.API(), result.value)
        }
        ReportingManager.reportEvent(this)
        // These resets come after reporting, so they apply only to the next send.
        putProperty(Property.API(), Property.API.Result.DEFAULT.value)
        putProperty(Property.Attempted(), false.toString())
        setTypeProperty("")
    }

    fun setTypeProperty(value: String) {
        // Lower-case the value, then upper-case its first letter
        val lowered = value.lowercase(Locale.US)
        // For example "SENT" becomes "sent" and then "Sent"; an empty value stays empty.
        val formatted = when {
            lowered.isEmpty() -> ""
            Character.isUpperCase(lowered[0]) -> lowered
            else -> Character.toUpperCase(lowered[0]) + lowered.substring(1)
        }
        putProperty(Property.Type(), formatted)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = named.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<P2PHistoryReportingEvent> {
            override fun createFromParcel(source: Parcel) =
                P2PHistoryReportingEvent(Report.Name.CREATOR.createFromParcel(source))
            override fun newArray(size: Int) = arrayOfNulls<P2PHistoryReportingEvent>(size)
        }
    }
}
