/*
 * Builds a Report for linking a bank account and sends it through ReportingManager. The init and
 * each onResult write defaults: Result to the DEFAULT value, Continue to the text "null" and
 * Attempted to "false". setResult writes Result before sending. onResult reports and then resets,
 * so the three defaults are written again before the next report. Equality, hashing and parceling
 * use only the name.
 */
package com.aldania.core.features.ach.event

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class LinkBankAccountReportingEvent(
    val named: Report.Name = Report.Name("LinkAccount")
) : Report(named, Report.Type.Values.All),
    Parcelable {
    init {
        resetDefaults()
    }

    override fun onResult(result: Property.API.Result?) {
        result?.let {
            setResult(result.value)
        }
        ReportingManager.reportEvent(this)
        resetDefaults()
    }

    fun resetDefaults() {
        setResult(Property.API.Result.DEFAULT.value)
        // Continue is given the four-character string "null", not a Kotlin null.
        putProperty(Property.Continue(), "null")
        putProperty(Property.Attempted(), false.toString())
    }

    fun setResult(value: String) {
        putProperty(Property.Result(), value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkBankAccountReportingEvent) return false

        if (named != other.named) return false

        return true
    }

    override fun hashCode(): Int {
        return named.hashCode()
    }

    override fun toString(): String {
        return "LinkBankAccountReportingEvent(named=$named)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        named.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<LinkBankAccountReportingEvent> {
        /**
         * The parcel holds only the name, so the rebuilt event starts from the defaults written by
         * init.
         */
        override fun createFromParcel(parcel: Parcel): LinkBankAccountReportingEvent {
            return LinkBankAccountReportingEvent(Name.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LinkBankAccountReportingEvent?> {
            return arrayOfNulls(size)
        }
    }
}
