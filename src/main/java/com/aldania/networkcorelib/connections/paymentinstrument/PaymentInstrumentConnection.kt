/*
 * Sends payment-instrument calls to the gateway service. Each method builds the call with the
 * default country code and freshly built headers, then hands it to fetch together with the
 * expected response class, suspending until a result returns.
 */
package com.aldania.networkcorelib.connections.paymentinstrument

import com.aldania.networkcorelib.connections.paymentinstrument.data.CreatePushProvisionRequest
import com.aldania.networkcorelib.connections.paymentinstrument.data.PushProvisionResponse
import com.aldania.networkcorelib.connections.paymentinstrument.data.TokenStatusResponse
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

class PaymentInstrumentConnection: GatewayServiceConnection() {

    /**
     * Requests push provisioning data for the given device and wallet.
     */
    suspend fun requestPushProvision(clientDeviceId: String?, clientWalletId: String?): PushProvisionResponse {
        // Null ids go into the request as they are, because this method does no checks.
        val request = CreatePushProvisionRequest(clientDeviceId, clientWalletId)
        return fetch(gatewayService.createPushProvisionData(GatewayDefaults.countryCode,
            buildHeaders(), request), PushProvisionResponse::class.java)
    }

    suspend fun getTokenStatus(userId: String?, clientWalletId: String?, cardId: String?, deviceId: String?): TokenStatusResponse {
        // Arguments are positional, and deviceId comes before userId here, unlike this method's
        // parameter order, so reordering either list changes what is sent.
        return fetch(gatewayService.getTokenStatus(GatewayDefaults.countryCode,
            buildHeaders(), deviceId, userId, clientWalletId, cardId), TokenStatusResponse::class.java)
    }
}
