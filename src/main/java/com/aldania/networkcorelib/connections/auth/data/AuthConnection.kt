package com.aldania.networkcorelib.connections.auth.data

import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

/**
 * Gateway calls of the session itself: request tokens for a use case and signing out. The
 * device-token, refresh, login and OTP calls go through gatewayService directly.
 */
class AuthConnection : GatewayServiceConnection() {

    /**
     * Exchanges token (the device's access token) for a request token of one use case,
     * "token/login" or "token/otp".
     */
    suspend fun requestToken(token: String, useCase: String): RequestTokenResponse {
        val headers = buildHeaders().toMutableMap()
        headers["Authorization"] = "Bearer $token"
        return fetch(
            gatewayService.requestToken(GatewayDefaults.countryCode, useCase, headers),
            RequestTokenResponse::class.java
        )
    }

    /**
     * Ends the session on the gateway; true when the gateway accepted it.
     */
    suspend fun signOut(): Boolean {
        return fetchResponse(gatewayService.signOut(GatewayDefaults.countryCode, buildHeaders())).isSuccess
    }
}
