/*
 * Keeps the amount as an exact BigDecimal that defaults to 0.00, with scale two.
 */
package com.aldania.networkcorelib.connections.externalcards.data

import java.math.BigDecimal

data class ExternalCardsTransferRequest(
  val cardid: String = "",
  val cvv: String = "",
  val transactionamount: BigDecimal = BigDecimal("0.00"),
  val transfertype: String = ""
)
