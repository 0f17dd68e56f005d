/*
 * Defines a Parcelable analytics Report, named OptInOutLegal by default and tagged only with the
 * Analytics type, which is sent each time a result arrives. onResult stores the result, hands the
 * event to ReportingManager, and then puts the default result back, so the next report starts from
 * DEFAULT unless a new result is given. Only the name is written to a Parcel, so an event rebuilt
 * through CREATOR carries none of the properties put before it was written.
 */
package com.aldania.core.features.settings.model

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class AboutReportingEvent(named: Name) : Report(
    named, setOf(
        Type.Values.Analytics
    )
), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AboutReportingEvent> =
            object : Parcelable.Creator<AboutReportingEvent> {
                override fun createFromParcel(parcel: Parcel): AboutReportingEvent {
                    return AboutReportingEvent(
                        Name.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<AboutReportingEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Only this value is parcelled and compared in equals and hashCode, so two events with the
     * same name are equal whatever their properties.
     */
    override var name: Name = named

    /**
     * Instantiates a new AboutReportingEvent which is pre-populated with the OptInOutLegal name.
     */
    constructor() : this(
        Name("OptInOutLegal")
    )

    /**
     * Set the result and report the event with all current properties, then reset the result
     * to the default before the next report.
     */
    override fun onResult(result: Property.API.Result?) {
        // A null result leaves the stored result as it is, which after an earlier onResult is
        // DEFAULT.
        result?.let { setResult(it.value) }
        ReportingManager.reportEvent(this)
        setResult(Property.API.Result.DEFAULT.value)
    }

    fun setResult(value: String) {
        putProperty(Property.Result(), value)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        name.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AboutReportingEvent) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "AboutReportingEvent(named=$name)"
    }
}
