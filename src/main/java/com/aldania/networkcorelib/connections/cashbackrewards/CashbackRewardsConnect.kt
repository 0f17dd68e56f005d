/*
 * Requests a cashback rewards summary from the gateway for a list of periods and returns the typed
 * response. The headers, the gatewayService client and fetch all come from
 * GatewayServiceConnection.
 */
package com.aldania.networkcorelib.connections.cashbackrewards

import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryRequest
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryResponse
import com.aldania.networkcorelib.connections.cashbackrewards.data.ISummary
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

class CashbackRewardsConnect : GatewayServiceConnection() {

    /**
     * Wraps the periods list unchanged in a CashbackRewardsSummaryRequest and takes the country
     * code from GatewayDefaults, not from the caller.
     */
    suspend fun fetchRewardsSummary(periods: List<ISummary>): CashbackRewardsSummaryResponse {
        val headers = buildHeaders()
        val request = CashbackRewardsSummaryRequest(periods)
        return fetch(
            gatewayService.getCashbackRewardsSummary(
                GatewayDefaults.countryCode,
                headers,
                request
            ),
            CashbackRewardsSummaryResponse::class.java
        )
    }
}
