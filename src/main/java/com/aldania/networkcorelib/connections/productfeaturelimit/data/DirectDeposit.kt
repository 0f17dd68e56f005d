/*
 * Holds the same five nullable limit fields as the other entry types, with no getters.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

data class DirectDeposit (

    private val countlimit: String? = null,
    private val frequency: String? = null,
    private val limittype: LimitType? = null,
    private val maxamount: String? = null,
    private val minamount: String? = null

)
