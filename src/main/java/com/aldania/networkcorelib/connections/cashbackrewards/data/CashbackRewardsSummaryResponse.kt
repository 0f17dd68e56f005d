/*
 * Models the cashback summary reply: a tier, whether a purchase was made, and per-period
 * summaries, each split into categories with their own reward amounts.
 */
package com.aldania.networkcorelib.connections.cashbackrewards.data

import network.gateway.ApiResponse

import java.math.BigDecimal

data class CashbackRewardsSummaryResponse(
    val tier               : Int= 0,
    val summaries          : List<SummaryInfo>? = null,
    val haspurchased       : Boolean           = false
) : ApiResponse()
{
    /**
     * Amounts are BigDecimal and default to ZERO, but categories is nullable, so callers must
     * handle null before iterating.
     */
    data class SummaryInfo(
        val periodid   : Int                 = 0,
        val rewardamount : BigDecimal        = BigDecimal.ZERO,
        val categories : List<Categorie>?    = null
    )

    data class Categorie(
        val rewardamount : BigDecimal        = BigDecimal.ZERO,
        val categoryname : String            = "",
        val categorytype : Int               = 0,
        val categorycode : String            = ""
    )
}
