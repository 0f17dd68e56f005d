/*
 * Holds the limit settings for a savings purse, using the same field layout as P2PReceive.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

data class SavingsPurse (
    val countlimit: String? = null,
    val frequency: String? = null,
    val limittype: LimitType? = null,
    val maxamount: String? = null,
    val minamount: String? = null
)
