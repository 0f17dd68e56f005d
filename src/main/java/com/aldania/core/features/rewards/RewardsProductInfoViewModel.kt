/*
 * Backs a rewards product screen: it checks an entered amount against a catalog item's fixed or
 * ranged activation values and submits purchases. A SubmitPurchaseEndpoint built on the same repo
 * feeds three mediators in init, so its data, loading and error streams reach egift,
 * mutableLoading and errors through observers that are handed this view model. submitPurchase
 * separately calls the gateway through repo and returns the parsed response. The three amount
 * checks read no state and treat the item as nullable.
 */
package com.aldania.core.features.rewards

import androidx.lifecycle.LiveData
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.aldania.core.domains.RewardsDomain.SubmitPurchaseEndpoint
import com.aldania.core.domains.base.UILoadingViewModel
import com.aldania.networkcorelib.connections.rewards.RewardsConnection
import com.aldania.networkcorelib.connections.rewards.data.Egift
import com.aldania.networkcorelib.connections.rewards.data.PurchaseRequest
import com.aldania.networkcorelib.connections.rewards.data.PurchaseResponse
import com.aldania.networkcorelib.connections.rewards.data.RewardsSummaryResponse
import network.gateway.GatewayDefaults
import app.rewards.listeners.ProductInfoLoadingObserver
import app.rewards.listeners.PurchaseResponseObserver
import app.rewards.listeners.RewardsProductInfoObserver

/**
 * repo defaults to a new RewardsConnection and is shared by submitPurchaseEndpoint and
 * submitPurchase.
 */
class RewardsProductInfoViewModel(val repo: RewardsConnection = RewardsConnection()) : UILoadingViewModel() {
    enum class RewardsProductInfoModelErrors(val id: Int) {
        REWARDS_PRODUCT_INFO_ERROR_CARD_NOT_FOUND(403001),
        REWARDS_PRODUCT_INFO_ERROR_GENERAL_DECLINE(403002),
        REWARDS_PRODUCT_INFO_ERROR_INVALID_AMOUNT(403003),
        REWARDS_PRODUCT_INFO_ERROR_INVALID_MERCHANT(403004),
        REWARDS_PRODUCT_INFO_ERROR_INVENTORY_UNAVAILABLE(403005),
        REWARDS_PRODUCT_INFO_ERROR_ACCOUNT_LOCKED(403006),
        REWARDS_PRODUCT_INFO_ERROR_RECIPIENT_LOCKED(403007),
        REWARDS_PRODUCT_INFO_ERROR_ACCOUNT_CLOSED(403008),
        REWARDS_PRODUCT_INFO_ERROR_RECIPIENT_CLOSED(403009),
        REWARDS_PRODUCT_INFO_ERROR_PURCHASE_LIMIT_EXCEEDED(403010),
        REWARDS_PRODUCT_INFO_ERROR_INSUFFICIENT_FUNDS(403011),
        REWARDS_PRODUCT_INFO_ERROR_PRODUCT_NOT_FOUND(403012),
        REWARDS_PRODUCT_INFO_ERROR_NETWORK_TIMEOUT(90001),
        REWARDS_PRODUCT_INFO_ERROR_INSUFFICIENT_POINTS(403032),
        REWARDS_PRODUCT_INFO_NETWORK_ERROR(0);
    }

    /**
     * errorsLiveData is this same object typed read-only, which is why the cast in init to
     * MediatorLiveData succeeds; egift below pairs with mutableEgift the same way.
     */
    @JvmField val errors = MediatorLiveData<RewardsProductInfoModelErrors>()
    val errorsLiveData: LiveData<RewardsProductInfoModelErrors> = errors

    @JvmField val mutableEgift = MediatorLiveData<Egift>()
    val egift: LiveData<Egift> = mutableEgift

    val submitPurchaseEndpoint = SubmitPurchaseEndpoint(repo)

    init {
        ObservableField(0)
        ObservableField(0)
        ObservableField(0)

        (egift as MediatorLiveData<Egift>).addSource(submitPurchaseEndpoint.data, PurchaseResponseObserver(this))
        mutableLoading.addSource(submitPurchaseEndpoint.loading, ProductInfoLoadingObserver(this))
        (errorsLiveData as MediatorLiveData<RewardsProductInfoModelErrors>).addSource(submitPurchaseEndpoint.error, RewardsProductInfoObserver(this))
    }

    suspend fun submitPurchase(purchaseRequest: PurchaseRequest): PurchaseResponse {
        // Headers are built per call, before the request is created.
        val headers = repo.buildHeaders()
        return repo.fetch(
            repo.gatewayService.purchase(GatewayDefaults.purchaseEndpoint, purchaseRequest, headers),
            PurchaseResponse::class.java
        )
    }

    /**
     * Fixed items compare against the last entry of amounts, inclusive; ranged items need
     * maxAmount strictly below maxvalueamount, and a missing value gives false.
     */
    fun isAmountWithinLimit(maxAmount: Double, item: RewardsSummaryResponse.CatalogItem?, isFixed: Boolean): Boolean {
        if (isFixed) {
            val amounts = item?.activationcharacteristics?.fixedvalues?.amounts
            return amounts != null && maxAmount <= amounts[amounts.size - 1]
        }
        return item?.activationcharacteristics?.rangevalues?.maxvalueamount?.let {
            maxAmount < it.toDouble()
        } ?: false
    }

    fun isValidAmount(base: Double, item: RewardsSummaryResponse.CatalogItem?, amount: Double, isFixed: Boolean): Boolean {
        return if (isFixed) {
            amount > 0.0 && amount <= base
        } else {
            val range = item?.activationcharacteristics?.rangevalues
            // max is the smaller of maxvalueamount and base, or base when absent; with
            // maxvalueamount 500, base 200 and basevalueamount 10, an amount of 150 passes and 250
            // fails.
            val max = range?.maxvalueamount?.let {
                if (it.toDouble() <= base) it.toDouble() else base
            } ?: base
            range?.basevalueamount?.let {
                amount >= it.toDouble() && amount <= max
            } ?: false
        }
    }

    /**
     * For ranged items maxAmount must lie within basevalueamount and maxvalueamount inclusive; a
     * missing maxvalueamount becomes 0.0, so only non-positive amounts could pass.
     */
    fun isAmountWithinRange(item: RewardsSummaryResponse.CatalogItem?, maxAmount: Double, isFixed: Boolean): Boolean {
        if (isFixed) {
            return maxAmount > 0.0
        }
        val range = item?.activationcharacteristics?.rangevalues
        val max = range?.maxvalueamount?.toDouble() ?: 0.0
        return range?.basevalueamount?.let {
            it.toDouble() <= maxAmount && maxAmount <= max
        } ?: false
    }
}
