/*
 * Fetches the rewards summary through the gateway connection it inherits and returns the result
 * typed as RewardsSummaryResponse.
 */
package com.aldania.networkcorelib.connections.rewards

import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

class RewardsConnection : GatewayServiceConnection() {
    /**
     * The refresh flag is passed through unchanged, together with the default country code and
     * freshly built headers.
     */
    suspend fun fetchRewardsSummary(refresh: Boolean): RewardsSummaryResponse {
        return fetch(gatewayService.getRewardsSummary(
            /*countrycode*/ GatewayDefaults.countryCode,
            /*header_parameters*/ buildHeaders(),
            /*refresh*/ refresh
        ), RewardsSummaryResponse::class.java)
    }
}
