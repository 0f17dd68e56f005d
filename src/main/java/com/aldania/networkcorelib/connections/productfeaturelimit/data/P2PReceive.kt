/*
 * Holds the limit settings for receiving peer-to-peer transfers, with amounts and counts kept as
 * unparsed strings.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

data class P2PReceive (
    val countlimit: String? = null,
    val frequency: String? = null,
    val limittype: LimitType? = null,
    val maxamount: String? = null,
    val minamount: String? = null
)
