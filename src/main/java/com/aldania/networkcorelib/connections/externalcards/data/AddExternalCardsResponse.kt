/*
 * Extends ApiResponse with nullable card fields that all start null, so absent values stay null.
 */
package com.aldania.networkcorelib.connections.externalcards.data

import network.gateway.ApiResponse

class AddExternalCardsResponse: ApiResponse() {
  val bankname: String? = null
  val network: String? = null
  val fundingeligible: Boolean? = null
  val withdrawaleligible: Boolean? = null
  val cardid: String? = null
}
