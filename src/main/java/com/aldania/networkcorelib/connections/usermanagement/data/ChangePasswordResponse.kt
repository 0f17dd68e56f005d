/*
 * Extends ApiResponse with accesstoken and refreshtoken strings, publicly readable but settable
 * only inside.
 */
package com.aldania.networkcorelib.connections.usermanagement.data

import network.gateway.ApiResponse

class ChangePasswordResponse : ApiResponse() {
    var accesstoken: String? = null
        private set
    var refreshtoken: String? = null
        private set
}
