/*
 * Groups rewards endpoint view models as nested classes, each built around a connection passed to
 * its constructor. The three CacheEndpointViewModel subclasses hand their base a callFactory
 * lambda that calls their connection, while the other three extend RestEndpointViewModel and pass
 * it nothing. Five of the six constructors default their connection to a new instance.
 */
package com.aldania.core.domains

import com.aldania.core.domains.base.CacheEndpointViewModel
import com.aldania.core.domains.base.RestEndpointViewModel
import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.RecentTransactorsResponse
import com.aldania.networkcorelib.connections.rewards.RewardsConnection
import com.aldania.networkcorelib.connections.rewards.data.PurchaseResponse
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import com.aldania.networkcorelib.connections.rewards.data.RewardsWalletResponse
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults

/**
 * The internal constructor limits creating RewardsDomain to its own module, but the nested classes
 * are not inner, so callers construct them directly.
 */
class RewardsDomain internal constructor() {

    /**
     * Neither parameter has a default, and excludeCatalog is captured by the lambda and passed to
     * fetchRewardsSummary each time the factory runs.
     */
    class GetRewardsSummaryEndpoint(
        rewardsConnection: RewardsConnection,
        excludeCatalog: Boolean
    ) : CacheEndpointViewModel<RewardsSummaryResponse>(
        callFactory = {
            rewardsConnection.fetchRewardsSummary(excludeCatalog)
        }
    )

    /**
     * Headers are built inside the lambda, so they are rebuilt on each factory call rather than
     * once at construction.
     */
    class GetRewardsWalletEndpoint(
        rewardsConnection: RewardsConnection = RewardsConnection(),
        isArchive: Boolean = false,
    ) : CacheEndpointViewModel<RewardsWalletResponse>(
        callFactory = {
            val headers = rewardsConnection.buildHeaders()
            rewardsConnection.fetch(
                rewardsConnection.gatewayService.getRewardsWallet(GatewayDefaults.baseUrl, headers, isArchive),
                RewardsWalletResponse::class.java
            )
        }
    )

    class UpdateBalanceRewardsWalletEndpoint(
        rewardsConnection: RewardsConnection = RewardsConnection()
    ) : RestEndpointViewModel<ApiResponse>()

    /**
     * The recent-transactors request goes through AccountConnection, passing the fixed argument
     * "users" on every call.
     */
    class GetRewardsRecentTransactorsEndpoint(
        accountConnection: AccountConnection = AccountConnection()
    ) : CacheEndpointViewModel<RecentTransactorsResponse>(
        callFactory = {
            val service = accountConnection.gatewayService
            val headers = accountConnection.buildHeaders()
            accountConnection.fetch(
                service.getRecentTransactors(GatewayDefaults.baseUrl, headers, "users"),
                RecentTransactorsResponse::class.java
            )
        }
    )

    class SubmitPurchaseEndpoint(
        rewardsConnection: RewardsConnection = RewardsConnection()
    ) : RestEndpointViewModel<PurchaseResponse>()

    class ArchiveCardEndpoint(
        rewardsConnection: RewardsConnection = RewardsConnection()
    ) : RestEndpointViewModel<ApiResponse>()
}
