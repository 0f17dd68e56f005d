/*
 * Replaces the view model's rewardsSummaryResponse with each response it receives;
 * sumSelectedRewards then reads the categories of that newest response.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryResponse

class SummaryResponseHandler2(private val viewModel : CBRActivePurchaseSummaryViewModel) : (CashbackRewardsSummaryResponse) -> Unit {
    override fun invoke(response: CashbackRewardsSummaryResponse) {
        viewModel.rewardsSummaryResponse = response
    }
}
