/*
 * One period, identified by periodid, with start and end dates kept as strings.
 */
package com.aldania.networkcorelib.connections.cashbackrewards.data

data class SummaryData (
    private var periodid: Int,
    private var startdate: String,
    private var enddate: String
): ISummary
