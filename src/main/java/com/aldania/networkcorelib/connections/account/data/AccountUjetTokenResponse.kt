/*
 * Carries one token string, readable by anyone but set only inside the class.
 */
package com.aldania.networkcorelib.connections.account.data

import network.gateway.ApiResponse

class AccountUjetTokenResponse : ApiResponse() {
    var token: String? = null
        private set
}
