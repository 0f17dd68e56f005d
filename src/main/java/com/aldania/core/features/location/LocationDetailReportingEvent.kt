/*
 * Collects the properties of one map-search analytics event and sends it through ReportingManager
 * when a result arrives. The add methods store string values. onResult adds the result if one is
 * given, reports the event, then resets the properties so the event can be reused.
 */
package com.aldania.core.features.location

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager

data class LocationDetailReportingEvent(val named: Report.Name
                                        = Report.Name("ATMAndStoreMap_Search")) : Report(named, Report.Type.Values.of(
        1
)
) {

    enum class FilterType(val stringValue: String) {
        ATM("ATM"),
        STORE("Store"),
        BOTH("ATM,Store")
    }

    enum class ViewType(val stringValue: String) {
        LISTVIEW("list view"),
        MAPVIEW("map view")
    }

    fun addAttemptedProperty(attempted: Boolean) {
        putProperty(Property.Attempted(), attempted.toString())
    }

    fun addFilterProperty(type: FilterType?) {
        if (type != null) {
            putProperty(Property.Filter(), type.stringValue)
        }
    }

    fun addLocationProperty(string: String?) {
        // A null argument is stored as the text "null", because toString on a nullable String does
        // not throw.
        putProperty(Property.Location(), string.toString())
    }

    fun addLocationNameProperty(locationName: String?) {
        putProperty(Property.LocationName(), locationName.toString())
    }

    fun addResultProperty(result: Property.API.Result) {
        putProperty(Property.Result(), result.value)
    }

    fun addViewProperty(type: ViewType?) {
        if (type != null) {
            putProperty(Property.View(), type.stringValue)
        }
    }

    override fun onResult(result: Property.API.Result?) {
        if (result != null) {
            addResultProperty(result)
        }
        ReportingManager.reportEvent(this)
        // The filter and view calls with null never reach putProperty, so those two are not
        // overwritten by the reset. Location and location name become "null".
        addResultProperty(Property.API.Result.DEFAULT)
        addAttemptedProperty(false)
        addLocationProperty(null)
        addFilterProperty(null)
        addLocationNameProperty(null)
        addViewProperty(null)
    }
}
