/*
 * ApiResponse subclass exposing a public, possibly null list of Egift gift cards.
 */
package com.aldania.networkcorelib.connections.rewards.data

import network.gateway.ApiResponse

@Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
class RewardsWalletResponse : ApiResponse() {
    val giftcards : List<Egift>? = null
}
