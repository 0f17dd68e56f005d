/*
 * Activation result whose two fields default to null when built without arguments.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

import network.gateway.ApiResponse

data class ActivateCardResponse(
        val paymentinstrumentidentifier: String? = null,
        val activationstatus: String? = null
) : ApiResponse()
