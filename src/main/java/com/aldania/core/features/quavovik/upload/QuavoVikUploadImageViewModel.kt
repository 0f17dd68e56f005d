/*
 * Places a custom-card order through ShopConnection and publishes the request status in results.
 * When startRequest reports a failure, the failing ApiResponse is stored in orderResult, and
 * getErrorMessageRes maps it to a string resource.
 */
package com.aldania.core.features.quavovik.upload

import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.customcardshop.ShopConnection
import com.aldania.networkcorelib.connections.customcardshop.data.ShopRequest

class QuavoVikUploadImageViewModel(
    repo: ShopConnection = ShopConnection()
) : NetworkCallViewModel() {
    val connection: ShopConnection = repo

    var results: MutableLiveData<ResultStatus> = MutableLiveData()

    var orderResult: ApiResponse? = null

    fun orderCard(card: ShopRequest.CreateCustomCard) = startRequest(results, {
            connection.fetchResponse(connection.gatewayService.createCustomCard(GatewayDefaults.countryCode, card, connection.buildHeaders())) }, onFailed = orderCardCallback)

    private val orderCardCallback: Function1<ApiResponse, Unit> = {
        orderResult = it
    }

    /**
     * A null orderResult or null errorCodes makes the safe-call chain null, which fails the ==
     * true check, so the generic text is returned. For example, errorCodes [42, 1300005] picks the
     * insufficient-funds text.
     */
    fun getErrorMessageRes(): Int {
        // 1300005: insufficient funds for the custom card order
        if (orderResult?.errorCodes?.contains(1300005) == true) {
            return R.string.go_bank_shop_error_custom_card_insufficient_funds
        } else {
            return R.string.common_error_text
        }
    }

}
