/*
 * Analytics event for auto-pay rule tasks. Callers fill in the amount, criteria and trigger
 * properties. onResult then adds the API result, sends the event through ReportingManager, and
 * resets every property so the same instance can be reused.
 */
package com.aldania.core.features.autopay

import android.os.Parcel
import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

class AutoPayReportingEvent(
    val named: Report.Name = Report.Name("Bot_NewTask"),
) : Report(named, Report.Type.Values.All), Parcelable {

    /**
     * A null argument is stored as the text "null", because Kotlin's toString on a null receiver
     * returns that string; the other setters behave the same way.
     */
    fun setAmount(amount: String?) {
        putProperty(Property.Amount(), amount.toString())
    }

    fun setCriteria(criteria: String?){
        putProperty(Property.Criteria(), criteria.toString())
    }

    fun setTrigger(trigger: String?) {
        putProperty(Property.Trigger(), trigger.toString())
    }

    override fun onResult(result: Property.API.Result?) {
        result?.let {
            putProperty(Property.API(), it.value)
        }
        // Reporting happens before the reset below, so the sent event carries the caller's values
        // rather than the defaults.
        ReportingManager.reportEvent(this)

        putProperty(Property.Attempted(), false.toString())
        setCriteria(null)
        setTrigger(null)
        putProperty(Property.StartDate(), null.toString())
        putProperty(Property.Frequency(), null.toString())
        setAmount(null)
        with(Property.API.Result.DEFAULT) {
            putProperty(Property.API(), this.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality and hashCode compare only the name, not the stored properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoPayReportingEvent) return false

        if (named != other.named) return false

        return true
    }

    override fun hashCode(): Int {
        return named.hashCode()
    }

    override fun toString(): String {
        return "AutoPayReportingEvent(named=$named)"
    }

    /**
     * Only the name is written, and createFromParcel reads only that name back, so properties set
     * before parceling are not restored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        named.writeToParcel(parcel, flags)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<AutoPayReportingEvent> = object : Parcelable.Creator<AutoPayReportingEvent> {
            override fun createFromParcel(parcel: Parcel): AutoPayReportingEvent {
                return AutoPayReportingEvent(
                    Report.Name.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AutoPayReportingEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
