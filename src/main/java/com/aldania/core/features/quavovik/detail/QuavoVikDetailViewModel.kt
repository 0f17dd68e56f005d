/*
 * Runs the order and replace card requests through NetworkCallViewModel.startRequest. Each request
 * publishes its status into its own LiveData, and failures are kept so getErrorMessageResId can
 * pick the error text. Both LiveData fields are var so the fragment can swap in new instances;
 * each request posts to the instance that was current when it started.
 */
package com.aldania.core.features.quavovik.detail

import androidx.lifecycle.MutableLiveData

import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.customcardshop.ShopConnection
import com.aldania.networkcorelib.connections.customcardshop.data.ShopRequest
import com.aldania.networkcorelib.connections.customcardshop.data.ShopResponse

import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

/**
 * All constructor parameters have defaults, so a no-argument constructor exists for the default
 * ViewModelProvider factory.
 */
class QuavoVikDetailViewModel(repo: ShopConnection = ShopConnection()) :
    NetworkCallViewModel() {
    /**
     * Overwritten by a failure of either request and never cleared, so it always describes the
     * most recent failure.
     */
    private var errorResponse: ApiResponse? = null
    val shopConnection = repo

    var orderResult: MutableLiveData<ResultStatus> = MutableLiveData()
    var replaceCardResult: MutableLiveData<ResultStatus> = MutableLiveData()

    fun orderCard() {
        startRequest(orderResult, {
            val connection = shopConnection
            val map = connection.buildHeaders()
            connection.fetchResponse(connection.gatewayService.orderPhysicalCard(GatewayDefaults.apiVersion, map))
        }, onFailed = {
            errorResponse = it
        })
    }

    /**
     * Unlike orderCard, which uses fetchResponse, this parses the reply as
     * ShopResponse.ReplaceBasicCard.
     */
    fun replaceCard(request: ShopRequest.ReplaceBasicCard) {
        startRequest(replaceCardResult, {
            val connection = shopConnection
            val card = request
            val map = connection.buildHeaders()
            connection.fetch(
                connection.gatewayService.replaceBasicCard(
                    GatewayDefaults.apiVersion,
                    card,
                    map
                ),
                ShopResponse.ReplaceBasicCard::class.java
            )
        }, onFailed = {
            errorResponse = it
        })
    }

    /**
     * Falls back to the common error text when nothing has failed or the last failure lacks that
     * code.
     */
    fun getErrorMessageResId(): Int {
        errorResponse?.let {
            // 400510 is reported when the balance cannot cover the card fee
            if (it.errorCodes.contains(400510)) {
                return R.string.go_bank_shop_error_text_insufficient_funds
            }
        }
        return R.string.common_error_text
    }

}
