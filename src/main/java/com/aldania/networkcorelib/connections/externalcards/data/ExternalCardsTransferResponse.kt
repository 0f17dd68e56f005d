/*
 * Data class over ApiResponse, so equals and hashCode compare only these three fields.
 */
package com.aldania.networkcorelib.connections.externalcards.data

import network.gateway.ApiResponse

data class ExternalCardsTransferResponse(
  val transferidentifier: String = "",
  val transferstatus: String = "",
  val transferamount: Double = 0.0
): ApiResponse()
