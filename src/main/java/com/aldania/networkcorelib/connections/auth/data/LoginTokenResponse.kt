package com.aldania.networkcorelib.connections.auth.data

import network.gateway.ApiResponse

/**
 * accountLockedOut is set when the login must be confirmed with a code first (2FA); tokenType
 * tells a full login from one pending 2FA or account recovery.
 */
class LoginTokenResponse : ApiResponse() {
    var accessToken: String? = null
    var refreshToken: String? = null
    var tokenType: Status? = null
    var accountLockedOut: Boolean? = null
    var cellPhone: String? = null
    var email: String? = null

    enum class Status {
        LOGIN_ACCESSTOKEN,
        LOGIN_MFATOKEN,
        LOGIN_ACCOUNTRECOVERY
    }
}
