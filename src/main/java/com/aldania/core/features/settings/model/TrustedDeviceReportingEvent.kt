/*
 * Defines a Parcelable analytics Report for the trusted-device flow, named TrustedDevice by
 * default and tagged only with the Analytics type. init, which runs for both constructors and for
 * CREATOR, puts Attempted and a DEFAULT result before any caller can report. Each onResult call
 * sends the current properties through ReportingManager, then restarts the attempt so the next
 * call begins from DEFAULT. Equality, hashing and parcelling use the name alone.
 */
package com.aldania.core.features.settings.model

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class TrustedDeviceReportingEvent(named: Name) : Report(
    named, setOf(
        Type.Values.Analytics
    )
), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrustedDeviceReportingEvent> =
            object : Parcelable.Creator<TrustedDeviceReportingEvent> {
                override fun createFromParcel(parcel: Parcel): TrustedDeviceReportingEvent {
                    return TrustedDeviceReportingEvent(
                        Name.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<TrustedDeviceReportingEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override var name: Name = named

    /**
     * Declared after the name property, so the name is already assigned when the first attempt is
     * recorded.
     */
    init {
        reportAttempt()
    }

    /**
     * Instantiates a new TrustedDeviceReportingEvent which is pre-populated with the TrustedDevice
     * name and an Attempted property.
     */
    constructor() : this(
        Name("TrustedDevice")
    )

    /**
     * Set the result and report the event with all current properties, then mark a new attempt
     * with the default result before the next report.
     */
    override fun onResult(result: Property.API.Result?) {
        // With a null result, the report carries the DEFAULT put by the last reportAttempt, since
        // init guarantees that one was put.
        result?.let { setResult(it.value) }
        ReportingManager.reportEvent(this)
        reportAttempt()
    }

    /**
     * Stores Attempted as "true" and resets Result. It is called once at construction and again
     * after every report.
     */
    fun reportAttempt() {
        putProperty(Property.Attempted(), true.toString())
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
        if (other !is TrustedDeviceReportingEvent) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "TrustedDeviceReportingEvent(named=$name)"
    }
}
