/*
 * Request body holding a private list of ISummary periods, shaped like
 * CashbackRewardsSummaryRequest.
 */
package com.aldania.networkcorelib.connections.cashbackrewards.data

class TransactionUserCategoryRequest(
    private val periods: List<ISummary>
)
