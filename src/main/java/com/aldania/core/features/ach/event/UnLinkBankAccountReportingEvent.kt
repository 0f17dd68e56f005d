/*
 * Builds a Report for unlinking a bank account and sends it through ReportingManager. The init and
 * each onResult write defaults: Result to the DEFAULT value, Attempted to "false" and
 * DeleteAccount to the text "null". setResult writes Result before sending. onResult reports and
 * then resets, so the defaults are in place for the next report. Equality, hashing and parceling
 * use only the name.
 */
package com.aldania.core.features.ach.event

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class UnLinkBankAccountReportingEvent(
    val named: Report.Name = Report.Name("UnLinkAccount")
) : Report(named, Report.Type.Values.All), Parcelable {
    init {
        resetDefaults()
    }

    /**
     * With a null result, Result keeps its current value: DEFAULT after a reset, or whatever
     * setResult last wrote.
     */
    override fun onResult(result: Property.API.Result?) {
        result?.let {
            setResult(result.value)
        }
        ReportingManager.reportEvent(this)
        resetDefaults()
    }

    fun resetDefaults() {
        setResult(Property.API.Result.DEFAULT.value)
        putProperty(Property.Attempted(), false.toString())
        // DeleteAccount holds the string "null", not a Kotlin null, until a caller writes another
        // value.
        putProperty(Property.DeleteAccount(), "null")
    }

    fun setResult(value: String) {
        putProperty(Property.Result(), value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnLinkBankAccountReportingEvent) return false

        if (named != other.named) return false

        return true
    }

    override fun hashCode(): Int {
        return named.hashCode()
    }

    override fun toString(): String {
        return "UnLinkBankAccountReportingEvent(named=$named)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        named.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<UnLinkBankAccountReportingEvent> {
        override fun createFromParcel(parcel: Parcel): UnLinkBankAccountReportingEvent {
            return UnLinkBankAccountReportingEvent(Name.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UnLinkBankAccountReportingEvent?> {
            return arrayOfNulls(size)
        }
    }
}
