package com.aldania.networkcorelib.connections.auth.data

import network.gateway.ApiResponse

class RefreshTokenResponse : ApiResponse() {
    var accessToken: String? = null
    var refreshToken: String? = null
}
