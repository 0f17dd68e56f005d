/*
 * Same shape as IFTOut; data-class equality compares all five fields, including nulls.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

data class IFTTopUp (

    private val countlimit: String? = null,
    private val frequency: String? = null,
    private val limittype: LimitType? = null,
    private val maxamount: String? = null,
    private val minamount: String? = null

)
