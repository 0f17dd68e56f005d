/*
 * Holds the card number, holder name, address and expiry used to add a card; action defaults to
 * actionTypeAdd.
 */
package com.aldania.networkcorelib.connections.externalcards.data

data class AddExternalCardsRequest(
  val action: String = actionTypeAdd,
  val address: String = "",
  val city: String = "",
  val expirationdate: Expirationdate? = null,
  val firstname: String = "",
  val lastname: String = "",
  val nickname: String = "",
  val pan: String = "",
  val state: String = "",
  val zipcode: String = ""
) {
  /**
   * Month and year are kept as strings.
   */
  data class Expirationdate(
    val month: String,
    val year: String
  )
}
