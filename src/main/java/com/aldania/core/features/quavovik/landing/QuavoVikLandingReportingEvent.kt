/*
 * Analytics event for ordering a card that carries a result and an attempted flag as properties,
 * plus the card type names and bundle keys the landing screens share.
 */
package com.aldania.core.features.quavovik.landing

import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuavoVikLandingReportingEvent(val named: Report.Name) : Report(named, Report.Type.Values.of(1)), Parcelable
{
    enum class CardType(val stringValue: String)
    {
        UNKNOWN("unknown"),
        BASIC("basic"),
        CUSTOM("custom")
    }
    object Constants
    {
        const val bundleKey = "QuavoVikLandingReportingEvent.Constants.bundleKey"
        const val extraSupportBundleKey = "extra_support_faq_type"
        const val extraSupportQuavoVikValue = "gobank_shop"
    }
    // Every new instance starts with the default result and attempted set to false.
    init
    {
        setResult(Property.API.Result.DEFAULT.value)
        setAttempted(false)
    }
    constructor() : this(Report.Name("Order_Card"))
    // Stores the given result if any, reports the event, then restores the defaults so the next
    // report on this instance starts from them.
    override fun onResult(result: Property.API.Result?) {
        if (result != null) {
            setResult(result.value)
        }
        ReportingManager.reportEvent(this)
        setResult(Property.API.Result.DEFAULT.value)
        setAttempted(false)
    }
    fun setAttempted(attempted: Boolean) {
        // Stored as the string true or false.
        putProperty(Property.Attempted(), attempted.toString())
    }
    fun setResult(result: String) {
        putProperty(Property.Result(), result)
    }
}
