/*
 * Request body carrying the periods whose cashback summary CashbackRewardsConnect fetches.
 */
package com.aldania.networkcorelib.connections.cashbackrewards.data

class CashbackRewardsSummaryRequest(
    private val periods: List<ISummary>
)
