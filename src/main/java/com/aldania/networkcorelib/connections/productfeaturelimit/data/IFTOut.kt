/*
 * Another five-field limit entry, where all fields default to null and stay private.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

data class IFTOut (

    private val countlimit: String? = null,
    private val frequency: String? = null,
    private val limittype: LimitType? = null,
    private val maxamount: String? = null,
    private val minamount: String? = null

)
