/*
 * Builds a Report for outgoing ACH transfers and sends it through ReportingManager. Construction
 * writes default Attempted, Code and Result values. Callers adjust them with setCode and
 * setResult, and onResult sends the event and then writes the defaults again. Equality, hashing
 * and parceling use only the name, so a parcelled copy comes back holding the default properties
 * rather than the sender's.
 */
package com.aldania.core.features.ach.event

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class AchOutTransferReportingEvent(
    val named: Report.Name = Report.Name("AchOutTransfer")
) : Report(named, Report.Type.Values.All), Parcelable {
    init {
        resetDefaults()
    }

    /**
     * A null result leaves Result as it stands, so a value written earlier by setResult is what
     * gets reported.
     */
    override fun onResult(result: Property.API.Result?) {
        result?.let {
            setResult(result.value)
        }
        ReportingManager.reportEvent(this)
        resetDefaults()
    }

    fun resetDefaults() {
        putProperty(Property.Attempted(), false.toString())
        setCode(false)
        setResult(Property.API.Result.DEFAULT.value)
    }

    fun setCode(code: Boolean) {
        putProperty(Property.Code(), code.toString())
    }

    fun setResult(value: String) {
        putProperty(Property.Result(), value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AchOutTransferReportingEvent) return false

        if (named != other.named) return false

        return true
    }

    override fun hashCode(): Int {
        return named.hashCode()
    }

    override fun toString(): String {
        return "AchOutTransferReportingEvent(named=$named)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is written; createFromParcel rebuilds through the constructor, whose init
     * writes the defaults again.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        named.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AchOutTransferReportingEvent> {
        override fun createFromParcel(parcel: Parcel): AchOutTransferReportingEvent {
            return AchOutTransferReportingEvent(Name.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AchOutTransferReportingEvent?> {
            return arrayOfNulls(size)
        }
    }
}
