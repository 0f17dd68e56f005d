package app.common.helpers.report

import com.aldania.core.managers.analytics.Report

/**
 * The property key under which an API result is reported. Every result shares the one Result key,
 * so a later result replaces an earlier one.
 */
fun createPropertyResult(result: Report.Property.API.Result): Report.Property = Report.Property.result
