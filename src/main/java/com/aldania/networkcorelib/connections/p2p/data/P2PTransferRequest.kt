/*
 * Request body that carries only a nullable transfer request id.
 */
package com.aldania.networkcorelib.connections.p2p.data

data class P2PTransferRequest(
    val transferrequestid: String? = null
)
