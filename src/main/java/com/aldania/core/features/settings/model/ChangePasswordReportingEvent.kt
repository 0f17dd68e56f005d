/*
 * Defines a Parcelable analytics Report for password changes, named ChangePassword by default and
 * tagged only with the Analytics type. Every construction, including one through CREATOR, marks
 * the event as attempted with a default result. onResult then records the outcome, sends the event
 * through ReportingManager and at once marks a fresh attempt, so the same object can report the
 * next try. Only the name is parcelled, and properties are rebuilt by init rather than restored.
 */
package com.aldania.core.features.settings.model

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class ChangePasswordReportingEvent(named: Name) : Report(
    named, setOf(
        Type.Values.Analytics
    )
), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordReportingEvent> =
            object : Parcelable.Creator<ChangePasswordReportingEvent> {
                override fun createFromParcel(parcel: Parcel): ChangePasswordReportingEvent {
                    return ChangePasswordReportingEvent(
                        Name.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ChangePasswordReportingEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override var name: Name = named

    /**
     * Runs after the name initializer above because property initializers and init blocks run in
     * source order. Both the secondary constructor and createFromParcel pass through here.
     */
    init {
        reportAttempt()
    }

    /**
     * Instantiates a new ChangePasswordReportingEvent which is pre-populated with the ChangePassword
     * name and an Attempted property.
     */
    constructor() : this(
        Name("ChangePassword")
    )

    /**
     * Set the result and report the event with all current properties, then mark a new attempt
     * with the default result before the next report.
     */
    override fun onResult(result: Property.API.Result?) {
        result?.let { setResult(it.value) }
        ReportingManager.reportEvent(this)

        reportAttempt()
    }

    /**
     * Puts Attempted as the string "true" and resets the result to DEFAULT. onResult relies on
     * this to clear the outcome it has just reported.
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
        if (other !is ChangePasswordReportingEvent) return false

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "ChangePasswordReportingEvent(named=$name)"
    }
}
