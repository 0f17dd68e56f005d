package com.aldania.networkcorelib.connections.auth.data

import network.gateway.ApiResponse

/**
 * One-time token handed to the registration web page.
 */
class OtpTokenResponse : ApiResponse() {
    var otpToken: String? = null
    var expiresAt: String? = null
}
