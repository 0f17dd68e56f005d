/*
 * Stores a received summary response on the view model, replacing any earlier one, so that later
 * sumSelectedRewards calls total its categories.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryResponse

class SummaryResponseHandler(private val viewModel : CBRActivePurchaseSummaryViewModel) : (CashbackRewardsSummaryResponse) -> Unit {
    override fun invoke(response: CashbackRewardsSummaryResponse) {
        viewModel.rewardsSummaryResponse = response
    }
}
