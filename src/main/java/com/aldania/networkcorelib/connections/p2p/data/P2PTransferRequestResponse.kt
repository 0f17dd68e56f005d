/*
 * Response extending ApiResponse with a nullable list of TransferRequest statuses.
 */
package com.aldania.networkcorelib.connections.p2p.data

import network.gateway.ApiResponse

class P2PTransferRequestResponse : ApiResponse() {
    private val requeststatus: List<TransferRequest>? = null

    /**
     * Each entry holds its ids, parties, token, response code, error code and status as nullable
     * strings, all private with no accessors.
     */
    class TransferRequest {
        private val responsecode: String? = null
        private val transferrequestid: String? = null
        private val requestor: String? = null
        private val requestee: String? = null
        private val transfertoken: String? = null
        private val errorcode: String? = null
        private val transferrequeststatus: String? = null
    }
}
