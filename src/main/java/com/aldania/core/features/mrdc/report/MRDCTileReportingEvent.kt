/*
 * Tracks the tile as an analytics event. Its result can be set directly through setResult or taken
 * from onResult. Both the constructor and each onResult call run reset, so after reporting the
 * instance again holds attempted false and the default result.
 */
package com.aldania.core.features.mrdc.report

import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.Report.Property.API
import com.aldania.core.managers.analytics.ReportingManager

class MRDCTileReportingEvent(val named: Report.Name = Report.Name("MRDC_Tile")): Report(named, setOf(Report.Type.Values.Analytics)) {
    init {
        reset()
    }

    /**
     * reportEvent is called before reset, while the properties still hold this attempt's values.
     */
    override fun onResult(result: API.Result?) {
        result?.let { setResult(it.value) }
        ReportingManager.reportEvent(this)
        this.reset()
    }

    fun reset() {
        putProperty(Property.Attempted(), false.toString())
        setResult(API.Result.DEFAULT.value)
    }

    fun setResult(value: String) {
        putProperty(Property.Result(), value)
    }

    override fun equals(other: Any?) =
        if (this === other)
            true
        else if (other !is MRDCTileReportingEvent)
            false
        else this.named == other.named

    override fun hashCode() = named.hashCode()

    override fun toString()
        = buildString {
            append("MRDCTileReportingEvent(named=")
            append(named)
            append(")")
        }
}
