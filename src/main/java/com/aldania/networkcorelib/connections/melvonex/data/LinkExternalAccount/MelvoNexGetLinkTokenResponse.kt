package com.aldania.networkcorelib.connections.melvonex.data.LinkExternalAccount

import network.gateway.ApiResponse

/**
 * The token the bank-link web page opens with.
 */
class MelvoNexGetLinkTokenResponse : ApiResponse() {
    var linkToken: String? = null
}
