/*
 * Models the category summary response. Each summary covers one period, with a total defaulting to
 * zero and a nullable list of categories. Each category has an amount, a description, a key
 * defaulting to 1 and a mutable checked flag that starts true.
 */
package com.aldania.networkcorelib.connections.transactions.data

import network.gateway.ApiResponse
import java.math.BigDecimal

data class TransactionUserCategorySummaryResponse (
    val summaries: List<SummaryInfo>? = null
) : ApiResponse () {
    data class SummaryInfo (
        val periodid: Int = 0,
        val totalAmount: BigDecimal = BigDecimal.ZERO,
        val userCategories: List<Category>? = null
    )
    data class Category (
        val totalAmount: BigDecimal = BigDecimal.ZERO,
        val userCategoryDescription: String = "",
        val userCategoryKey: Int = 1,
        var isChecked: Boolean = true
    )
}
