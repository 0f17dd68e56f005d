/*
 * Replacement result; code is nullable but defaults to 0 when built without arguments.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

import network.gateway.ApiResponse

data class CardReplaceResponse(
    val code: Int? = 0,
    val description: String? = null
) : ApiResponse()
