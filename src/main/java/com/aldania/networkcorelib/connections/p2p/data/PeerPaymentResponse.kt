/*
 * Response extending ApiResponse with a private transfer token and transfer status.
 */
package com.aldania.networkcorelib.connections.p2p.data

import network.gateway.ApiResponse

class PeerPaymentResponse : ApiResponse() {
    private val transfertoken: String? = null
    private val transferstatus: String? = null
}
