package com.aldania.core.features.statements

import android.os.Parcelable
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import kotlinx.parcelize.Parcelize

/**
 * A [Report] for statements interactions.
 *
 * This event is configured with default properties like [Report.Property.Attempted] and
 * [Report.Property.Result], which are updated as the user interacts with the feature.
 *
 * @param named The name of the report. Defaults to a [Report.Name] of "Statement".
 */
@Parcelize
data class StatementReportingEvent(val named: Report.Name = Report.Name("Statement")) :
	Report(named, Report.Type.Values.All), Parcelable {
	init {
		// Defaults are set at construction, so Attempted, Download and Result are present even if
		// nothing updates them.
		resetProperties()
	}

	/**
	 * Sets the result of the report, places the report into the ReportingManager flow,
	 * and resets all properties to default values.
	 *
	 * @param result The API result to report for this event.
	 */
	override fun onResult(result: Report.Property.API.Result?) {
		// A null result leaves Result as it was, which is DEFAULT after a reset.
		result?.let { setResult(it.value) }
		ReportingManager.reportEvent(this)
		// The reset happens after reporting, so the same instance can be reported again starting
		// from defaults.
		resetProperties()
	}

	/** Resets all report properties to their default values. */
	fun resetProperties() {
		putProperty(Report.Property.Attempted(), true.toString())
		// Download holds the literal text "null", not a missing value.
		putProperty(Report.Property.Download(), "null")
		setResult(Report.Property.API.Result.DEFAULT.value)
	}

	//region Properties
	/**
	 * Sets the [Result][Report.Property.Result] property of the report.
	 *
	 * @param value The result of the API call.
	 */
	fun setResult(value: String) {
		putProperty(Report.Property.Result(), value)
	}
	//endregion
}
