/*
 * Combines the rewards wallet and archived wallet endpoints into view-model state for a UI. Four
 * endpoints share one RewardsConnection, and their data, loading and error streams are routed
 * through MediatorLiveData sources set up in init. The item lists fetch lazily: each list asks its
 * endpoint to fetch when it gains an active observer. Loading is a single flag built from
 * per-endpoint booleans, and each endpoint's error becomes one of three enum values.
 */
package com.aldania.core.features.rewards.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.aldania.core.domains.RewardsDomain.ArchiveCardEndpoint
import com.aldania.core.domains.RewardsDomain.GetRewardsWalletEndpoint
import com.aldania.core.domains.RewardsDomain.UpdateBalanceRewardsWalletEndpoint
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.rewards.RewardsConnection
import com.aldania.networkcorelib.connections.rewards.data.Egift
import kotlin.jvm.internal.Ref
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults

class RewardsWalletViewModel(val rewardsConnection: RewardsConnection = RewardsConnection()) :
    UILoadingViewModel() {
    /**
     * Set only from the endpoint error sources in init, where each endpoint maps to a fixed enum
     * value and the error payload itself is ignored.
     */
    @JvmField val mutableErrors = MediatorLiveData<RewardsWalletModelErrors>()
    val errors: LiveData<RewardsWalletModelErrors> = mutableErrors

    @JvmField val mutableArchiveCardResult = MediatorLiveData<ApiResponse>()
    val archiveCardResult: LiveData<ApiResponse> = mutableArchiveCardResult

    @JvmField val mutableUpdateBalanceResult = MediatorLiveData<ApiResponse>()
    val updateBalanceResult: LiveData<ApiResponse> = mutableUpdateBalanceResult

    val walletEndpoint = GetRewardsWalletEndpoint(rewardsConnection)

    val archiveCardEndpoint = ArchiveCardEndpoint(rewardsConnection)
    /**
     * Same endpoint type as walletEndpoint, but built with true, and it feeds the archived list
     * instead of the active one.
     */
    val archivedWalletEndpoint = GetRewardsWalletEndpoint(rewardsConnection, true)
    @JvmField val updateBalanceEndpoint = UpdateBalanceRewardsWalletEndpoint(rewardsConnection)

    @JvmField val rewardWalletItems = object : MediatorLiveData<List<Egift>>() {
        // Each time the first active observer arrives, fetchOnce is called on the wallet endpoint.
        override fun onActive() {
            super.onActive()
            walletEndpoint.fetchOnce()
        }
    }

    /**
     * Mirrors rewardWalletItems for archived cards: the first active observer triggers fetchOnce
     * on archivedWalletEndpoint.
     */
    @JvmField val rewardWalletArchiveItems = object : MediatorLiveData<List<Egift>>() {
        override fun onActive() {
            super.onActive()
            archivedWalletEndpoint.fetchOnce()
        }
    }

    val walletItems: LiveData<List<Egift>> = rewardWalletItems
    val archivedWalletItems: LiveData<List<Egift>> = rewardWalletArchiveItems

    init {
        // Each list keeps only the giftcards field of its endpoint's response, so observers
        // receive the cards and not the response wrapper.
        rewardWalletItems.addSource(walletEndpoint.data) { rewardWalletItems.value = it.giftcards }
        rewardWalletArchiveItems.addSource(archivedWalletEndpoint.data) { rewardWalletArchiveItems.value = it.giftcards }
        mutableUpdateBalanceResult.addSource(updateBalanceEndpoint.data) { mutableUpdateBalanceResult.value = it }

        mutableArchiveCardResult.addSource(archiveCardEndpoint.data) { mutableArchiveCardResult.value = it }

        // Loading stays on while either the wallet fetches or the card updates are running.
        val gettingState = Ref.BooleanRef()
        // The two wallet fetches are tracked apart and combined into gettingState; the two card
        // actions share refreshState, so the most recent report from either sets that flag.
        val refreshState = Ref.BooleanRef()
        // Each fetch keeps its own flag so that one fetch finishing does not clear loading while
        // the other still runs. For example, with both flags true, a false from walletEndpoint
        // gives false || true, so gettingState stays true.
        val walletState = Ref.BooleanRef()
        val archiveState = Ref.BooleanRef()
        mutableLoading.addSource(walletEndpoint.loading) {
            walletState.element = it
            gettingState.element = walletState.element || archiveState.element
            updateLoadingState(this, gettingState, refreshState)
        }
        mutableLoading.addSource(archivedWalletEndpoint.loading) {
            archiveState.element = it
            gettingState.element = walletState.element || archiveState.element
            updateLoadingState(this, gettingState, refreshState)
        }
        mutableLoading.addSource(updateBalanceEndpoint.loading) {
            refreshState.element = it
            updateLoadingState(this, gettingState, refreshState)
        }
        mutableLoading.addSource(archiveCardEndpoint.loading) {
            refreshState.element = it
            updateLoadingState(this, gettingState, refreshState)
        }

        // The active and archived wallet fetches report the same error value, so an observer
        // cannot tell which of the two failed.
        mutableErrors.addSource(walletEndpoint.error) {
            mutableErrors.value = RewardsWalletModelErrors.GET_REWARDS_WALLET_NETWORK_ERROR
        }
        mutableErrors.addSource(archivedWalletEndpoint.error) {
            mutableErrors.value = RewardsWalletModelErrors.GET_REWARDS_WALLET_NETWORK_ERROR
        }
        mutableErrors.addSource(updateBalanceEndpoint.error) {
            mutableErrors.value = RewardsWalletModelErrors.GET_REWARDS_WALLET_BALANCE_NETWORK_ERROR
        }
        mutableErrors.addSource(archiveCardEndpoint.error) {
            mutableErrors.value = RewardsWalletModelErrors.GET_REWARDS_WALLET_GENERIC_ERROR
        }
    }

    /**
     * Clears errors on the two wallet endpoints and the balance endpoint, and starts no request
     * itself; archiveCardEndpoint's error is left unchanged.
     */
    fun reloadWallet() {
        walletEndpoint.clearError()
        archivedWalletEndpoint.clearError()
        updateBalanceEndpoint.clearError()
    }

    /**
     * Returns a suspend lambda instead of running the request, so nothing is sent until a caller
     * invokes it. Headers are built on each invocation rather than when the lambda is created.
     */
    fun deleteCard(cardId: String): suspend () -> ApiResponse = {
        val headers = rewardsConnection.buildHeaders()
        rewardsConnection.fetchResponse(
            rewardsConnection.gatewayService.deleteRewardsWalletCard(
                countryCode = GatewayDefaults.countryCode,
                headers = headers,
                id = cardId
            )
        )
    }

    /**
     * Like deleteCard, this defers the refresh request to a returned suspend lambda; its arguments
     * are passed by position in the order country code, headers, card id.
     */
    fun updateBalance(id: String): suspend () -> ApiResponse = {
        val headers = rewardsConnection.buildHeaders()
        rewardsConnection.fetchResponse(
            rewardsConnection.gatewayService.refreshRewardsWallet(
                GatewayDefaults.countryCode,
                headers,
                id
            )
        )
    }

    companion object {
        @JvmStatic
        fun updateLoadingState(model: RewardsWalletViewModel, gettingState: Ref.BooleanRef, refreshState: Ref.BooleanRef) {
            // Loading is on while any tracked operation is on; for example, gettingState false and
            // refreshState true sets it to true.
            model.mutableLoading.value = gettingState.element || refreshState.element
        }

        /** The same, for flags held in object refs; a null flag counts as false. */
        @JvmStatic
        fun updateLoadingState(model: RewardsWalletViewModel, gettingState: Ref.ObjectRef<Boolean>, refreshState: Ref.ObjectRef<Boolean>) {
            model.mutableLoading.value = gettingState.element == true || refreshState.element == true
        }
    }

    /**
     * Each value identifies a source, not a cause: both wallet fetches map to the first, the
     * balance update maps to the second, and archiving maps to the third.
     */
    enum class RewardsWalletModelErrors {
        GET_REWARDS_WALLET_NETWORK_ERROR,
        GET_REWARDS_WALLET_BALANCE_NETWORK_ERROR,
        GET_REWARDS_WALLET_GENERIC_ERROR
    }
}
