package com.aldania.networkcorelib.connections.auth.data

import network.gateway.ApiResponse

class RequestTokenResponse : ApiResponse() {
    var requestToken: String? = null
}
