/*
 * Declares the one callback a report gets with a nullable API result.
 */
package com.aldania.core.managers.analytics

interface ReportInterface {
    fun onResult(result: Report.Property.API.Result?)
}
