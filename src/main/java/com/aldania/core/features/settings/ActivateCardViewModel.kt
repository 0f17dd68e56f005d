/*
 * Runs the card activation call and turns a failed call into a message for the screen. startActive
 * sends the request through the payment connection, passes uiState to startRequest, and keeps any
 * failed response in activateResponse. resolveErrorMessage reads that stored response, so it only
 * gives a specific message after a failure has been recorded.
 */
package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.paymentinstrument.PaymentInstrumentConnection
import com.aldania.networkcorelib.connections.paymentinstrument.data.ActivateCardRequest
import com.aldania.networkcorelib.connections.paymentinstrument.data.ActivateCardResponse
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

class ActivateCardViewModel : NetworkCallViewModel() {

    /**
     * Set only by the onFailed callback of startActive, and stays null until a call fails.
     */
    var activateResponse: ApiResponse? = null

    val uiState: MutableLiveData<ResultStatus> = MutableLiveData()

    private val paymentConnection = PaymentInstrumentConnection()

    /**
     * Returns a string resource id. With no stored failure, null errors or no matching code, it
     * falls back to the generic message.
     */
    fun resolveErrorMessage(): Int {
        activateResponse?.let {
            if (it.errors != null) {
                // Error codes for which the card activation cannot proceed
                when {
                    it.errorCodes.contains(70225) -> {
                        return R.string.active_card_proceed_unable
                    }
                    it.errorCodes.contains(70216) -> {
                        return R.string.active_card_proceed_unable
                    }
                }
            }
        }
        return  R.string.generic_error_msg
    }

    fun startActive(request: ActivateCardRequest) {
        startRequest(uiState, {
            paymentConnection.run {
                fetch(
                    gatewayService.activateCard(
                        countryCode = GatewayDefaults.countryCode,
                        request = request,
                        headers = buildHeaders()),
                    ActivateCardResponse::class.java)
            }
        }, onFailed = {
            activateResponse = it
        })
    }
}
