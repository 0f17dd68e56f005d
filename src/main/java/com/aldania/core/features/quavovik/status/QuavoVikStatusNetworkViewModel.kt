/*
 * Sends a cancel-custom-card request for the configured country code through ShopConnection, and
 * startRequest publishes the outcome in results.
 */
package com.aldania.core.features.quavovik.status

import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.customcardshop.ShopConnection

class QuavoVikStatusNetworkViewModel(
    repo: ShopConnection = ShopConnection()
) : NetworkCallViewModel() {
    val connection: ShopConnection = repo
    var results: MutableLiveData<ResultStatus> = MutableLiveData()

    /**
     * Headers are built inside the lambda, so they are created each time the lambda runs rather
     * than when the view model is constructed.
     */
    fun cancelCard() = startRequest(results, {
        connection.fetchResponse(
            connection.gatewayService.cancelCustomCard(
                GatewayDefaults.countryCode,
                connection.buildHeaders()
            )
        ) })
}
