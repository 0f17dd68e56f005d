package com.aldania.networkcorelib.connections.auth.data

import network.gateway.ApiResponse

/**
 * The devices remembered (trusted) for the user.
 */
class AuthTokenDeviceResponse : ApiResponse() {
    var deviceTokens: List<AuthDeviceInfo>? = null

    class AuthDeviceInfo {
        var deviceId: String = ""
        var deviceName: String? = null
    }
}
