/*
 * Response holding optional front and back check image strings, both null by default.
 */
package com.aldania.networkcorelib.connections.p2p.data

import network.gateway.ApiResponse

data class MRDCTransferImageResponse(
    val frontcheckimage: String? = null,
    val backcheckimage: String? = null
) : ApiResponse()
