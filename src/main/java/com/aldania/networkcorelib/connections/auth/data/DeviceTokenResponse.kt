package com.aldania.networkcorelib.connections.auth.data

import network.gateway.ApiResponse

class DeviceTokenResponse : ApiResponse() {
    var deviceToken: String? = null
}
