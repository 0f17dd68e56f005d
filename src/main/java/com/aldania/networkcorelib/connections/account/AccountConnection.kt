/*
 * Wraps two account endpoints of the gateway service: each method builds the call with
 * GatewayDefaults.countryCode and fresh headers from buildHeaders, then suspends in the inherited
 * fetch, which is given the class to return the reply as.
 */
package com.aldania.networkcorelib.connections.account

import com.aldania.networkcorelib.connections.account.data.GetProfileDetailsResponse
import com.aldania.networkcorelib.connections.account.data.UpdateProfileRequest
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

class AccountConnection() : GatewayServiceConnection() {

    /**
     * updateUserProfile takes the request body before the user identifier, the reverse of this
     * method's parameter order.
     */
    suspend fun updateProfile(userIdentifier: String, jsonString: UpdateProfileRequest): ApiResponse {
        return fetch(gatewayService.updateUserProfile(GatewayDefaults.countryCode, jsonString,
            userIdentifier, hdrs = buildHeaders()),ApiResponse::class.java)
    }

    suspend fun getProfileDetails(): GetProfileDetailsResponse {
        return fetch(gatewayService.getProfileDetails(GatewayDefaults.countryCode,
            hdrs = buildHeaders()), GetProfileDetailsResponse::class.java)
    }
}
