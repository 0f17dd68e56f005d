/*
 * API response with a private main transaction and a nullable list of related Transaction entries.
 */
package com.aldania.networkcorelib.connections.account.data

import network.gateway.ApiResponse

class TransactionRelationResponse:ApiResponse() {
  private val transaction: Transaction? = null
  val relatedtransactions:ArrayList<Transaction>? = null
}
