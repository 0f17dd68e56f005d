/*
 * Holds the same five limit fields as P2PReceive, here for sending peer-to-peer transfers.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

data class P2PSend (
    val countlimit: String? = null,
    val frequency: String? = null,
    val limittype: LimitType? = null,
    val maxamount: String? = null,
    val minamount: String? = null
)
