/*
 * An analytics report that records a result property, starts with the default result, and on each
 * onResult call sends itself through ReportingManager and then resets to the default. It can
 * travel in a Bundle as a Parcelable, but only its name is written, so a copy rebuilt from a
 * parcel starts again with just the default result.
 */
package com.aldania.core.features.settings

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class PersonalInfoReportingEvent(val named: Report.Name) : Report(named, Report.Type.Values.of(1)),
    Parcelable {
    init {
        recordResult(Report.Property.API.Result.DEFAULT.value)
    }

    override fun onResult(result:Report.Property.API.Result?) {
        // A null result keeps the result already recorded, which is the default unless
        // recordResult was called after the last send.
        if (result!=null) {
            recordResult(result.value)
        }
        ReportingManager.reportEvent(this)
        // Resetting after the send means a later onResult with null reports the default, not the
        // previous outcome.
        recordResult(Report.Property.API.Result.DEFAULT.value)
    }
    fun recordAttempted(value: String) {
        putProperty(Report.Property.Attempted(), value)
    }
    fun recordResult(result: String) {
        putProperty(Report.Property.Result(), result)
    }

    /**
     * The no-argument form always uses the name "Personal_Info".
     */
    constructor() : this(Report.Name("Personal_Info"))

    /**
     * Equality and hashCode use only the name, the same single field that is parceled, so a
     * rebuilt copy equals the original.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PersonalInfoReportingEvent) return false

        if (named != other.named) return false

        return true
    }
    override fun hashCode(): Int = named.hashCode()
    override fun toString(): String = "PersonalInfoReportingEvent(named=" + named + ')'
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) { named.writeToParcel(parcel, flags) }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PersonalInfoReportingEvent> {
            override fun createFromParcel(parcel: Parcel): PersonalInfoReportingEvent =
                PersonalInfoReportingEvent(Report.Name.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<PersonalInfoReportingEvent?> = arrayOfNulls(size)
        }
    }
}
