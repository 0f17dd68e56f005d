/*
 * Holds one limit entry of five nullable fields, with amounts and counts kept as strings; only the
 * type and amount bounds have getters.
 */
package com.aldania.networkcorelib.connections.productfeaturelimit.data

data class AutoMoneyMove (

    private val countlimit: String? = null,
    private val frequency: String? = null,
    private val limittype: LimitType? = null,
    private val maxamount: String? = null,
    private val minamount: String? = null

) {
    fun getLimittype() = limittype
    fun getMaxamount() = maxamount
    fun getMinamount() = minamount
}
