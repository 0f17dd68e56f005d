/*
 * Builds a Report for the transfer-amount step and sends it through ReportingManager. Its init and
 * every onResult write four defaults: Attempted and Code as "false", Result as the DEFAULT value
 * and Continue as "false". Unlike the other events it has no setters, so onResult writes Result
 * itself. Equality, hashing and parceling use only the name.
 */
package com.aldania.core.features.ach.event

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class AchTransferAmountReportingEvent(
    val named: Report.Name = Report.Name("MelvoNexTransferAmount")
) : Report(named, Report.Type.Values.All), Parcelable {
    init {
        resetDefaults()
    }

    /**
     * Reports first and resets afterwards, so the defaults apply to the next report; a null result
     * sends whatever Result currently holds.
     */
    override fun onResult(result: Property.API.Result?) {
        result?.let {
            putProperty(Property.Result(), result.value)
        }
        ReportingManager.reportEvent(this)
        resetDefaults()
    }

    fun resetDefaults() {
        putProperty(Property.Attempted(), false.toString())
        putProperty(Property.Code(), false.toString())

        Property.API.Result.DEFAULT.let {
            putProperty(Property.Result(), it.value)
        }

        putProperty(Property.Continue(), false.toString())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AchTransferAmountReportingEvent) return false

        if (named != other.named) return false

        return true
    }

    override fun hashCode(): Int {
        return named.hashCode()
    }

    override fun toString(): String {
        return "AchTransferAmountReportingEvent(named=$named)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        named.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AchTransferAmountReportingEvent> {
        /**
         * Only the name travels in the parcel; the constructor's init writes the four defaults on
         * the receiving side.
         */
        override fun createFromParcel(parcel: Parcel): AchTransferAmountReportingEvent {
            return AchTransferAmountReportingEvent(Name.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AchTransferAmountReportingEvent?> {
            return arrayOfNulls(size)
        }
    }
}
