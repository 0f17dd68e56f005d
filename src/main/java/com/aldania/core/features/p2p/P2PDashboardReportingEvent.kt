/*
 * Builds the analytics event for the move-money home screen. onResult stamps an optional API
 * result, sends the event through ReportingManager, then resets its type, recent-activity, detail
 * and contact properties for the next send. Only the report name is written to a Parcel, so
 * properties set before parceling are not restored by CREATOR.
 */
package com.aldania.core.features.p2p

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import java.util.Locale

internal data class P2PDashboardReportingEvent(val named: Report.Name = Report.Name("Move_Money_Home")) : Report(named, setOf(1)), Parcelable {
    enum class State {
        EXPANDED, COLLAPSE, UNKNOWN
    }

    override fun onResult(result: Property.API.Result?) {
        if (result != null) {
            putProperty(Property.API(), result.value)
        }
        // Reporting happens before the resets below, so the sent event still carries the values
        // set before this call.
        this.apply { ReportingManager.reportEvent(this) }
        putProperty(Property.Type(), "")
        // Lower-case the state name, then upper-case its first letter
        val state = State.UNKNOWN.name.lowercase(Locale.US)
        // UNKNOWN gives "unknown", whose first letter is lower case, so the result is "Unknown".
        val recentActivity = when {
            state.isEmpty() -> ""
            Character.isUpperCase(state[0]) -> state
            else -> Character.toUpperCase(state[0]) + state.substring(1)
        }
        putProperty(Property.RecentActivity(), recentActivity)
        putProperty(Property.Detail(), "0")
        putProperty(Property.Contact(), "0")
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = named.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<P2PDashboardReportingEvent> {
            override fun createFromParcel(source: Parcel) =
                P2PDashboardReportingEvent(Report.Name.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<P2PDashboardReportingEvent>(size)
        }
    }
}
