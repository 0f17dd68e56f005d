package com.aldania.networkcorelib.connections.melvonex.data

import java.math.BigDecimal

/**
 * One transfer limit: the amounts allowed per frequency and what is left of it.
 */
data class Limit(
    val type: Type,
    val frequency: Frequency,
    val minimumamount: BigDecimal = BigDecimal.ZERO,
    val maximumamount: BigDecimal = BigDecimal.ZERO,
    val amountremaining: BigDecimal = BigDecimal.ZERO
)
