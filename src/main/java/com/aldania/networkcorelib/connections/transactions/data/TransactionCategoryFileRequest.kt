/*
 * Carries optional start and end dates and a report title type defaulting to 0.
 */
package com.aldania.networkcorelib.connections.transactions.data

class TransactionCategoryFileRequest(
    private val startdate: String? = null,
    private val enddate: String? = null,
    private val reporttitletype: Int? = 0
)
