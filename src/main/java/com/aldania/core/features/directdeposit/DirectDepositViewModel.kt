/*
 * Wraps two network calls for the direct deposit screens. Each call runs through the base class's
 * startRequest with a LiveData for its status, a fetch lambda and a success lambda. After success,
 * account details are kept in accountDetails, while the email request discards its response body.
 */
package com.aldania.core.features.directdeposit

import androidx.lifecycle.MutableLiveData

import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.account.AccountConnection
import com.aldania.networkcorelib.connections.account.data.AccountDetailsResponse
import com.aldania.networkcorelib.connections.customernotifications.CustomerNotificationConnection
import com.aldania.networkcorelib.connections.customernotifications.data.SendDirectDepositRequest

import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

open class DirectDepositViewModel : NetworkCallViewModel() {
    private var accountConnection: AccountConnection = AccountConnection()
    /**
     * Because this is lateinit, reading it before getAccountDetails succeeds throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountDetails: AccountDetailsResponse
    private val customerNotificationConnection = CustomerNotificationConnection()
    /**
     * The detail fragment observes these instances, so a new object assigned here would not reach
     * observers already attached.
     */
    var accountDetailsResult = MutableLiveData<ResultStatus>()
    var sendDirectDepositResult = MutableLiveData<ResultStatus>()

    fun getAccountDetails() {
        // Both calls send the default country code and freshly built headers. Only this one asks
        // for the processing progress type; the email request uses startRequest's default.
        startRequest(
            accountDetailsResult,
            { accountConnection.fetch(accountConnection.gatewayService.getAccountDetails(GatewayDefaults.countryCode, accountConnection.buildHeaders()), AccountDetailsResponse::class.java) },
            { accountDetails = it },
            progressType = ProgressType.SHOW_PROCESSING
        )
    }

    /**
     * The empty success lambda keeps nothing from the ApiResponse, so callers learn the outcome
     * only through sendDirectDepositResult.
     */
    fun sendDirectDepositInfo(request: SendDirectDepositRequest) {
        startRequest(
            sendDirectDepositResult,
            { customerNotificationConnection.fetch(customerNotificationConnection.gatewayService.sendDirectDepositInfo(GatewayDefaults.countryCode, request, customerNotificationConnection.buildHeaders()), ApiResponse::class.java) },
            { }
        )
    }
}
