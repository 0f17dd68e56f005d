/*
 * Transfer result with an optional public token and a migration flag defaulting to false.
 */
package com.aldania.networkcorelib.connections.melvonex.data

import network.gateway.ApiResponse

data class AchTransferResponse (
    val transfer: Transfer? = null,
    var publictoken: String? = null,
    var migration: Boolean = false
) : ApiResponse()
