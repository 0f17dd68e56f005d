/*
 * Sends an ActivePushRequest to the gateway's sendActivePush call with the default country code
 * and built headers, asking fetch for a plain ApiResponse.
 */
package com.aldania.networkcorelib.connections.customernotifications

import com.aldania.networkcorelib.connections.customernotifications.data.ActivePushRequest

import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

class CustomerNotificationConnection: GatewayServiceConnection() {
    suspend fun sendActivePush(request: ActivePushRequest): ApiResponse =
        fetch(gatewayService.sendActivePush(GatewayDefaults.countryCode, request, buildHeaders()), ApiResponse::class.java)
}
