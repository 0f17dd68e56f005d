package com.aldania.networkcorelib.connections.cashbackrewards.data

/**
 * A summary period with no date range (for example all time); only its id is sent.
 */
data class Summary(
    private var periodid: Int
): ISummary
