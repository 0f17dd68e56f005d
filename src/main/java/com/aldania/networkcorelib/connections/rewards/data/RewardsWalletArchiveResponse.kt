/*
 * ApiResponse subclass holding one private Egift that nothing here reads.
 */
package com.aldania.networkcorelib.connections.rewards.data

import network.gateway.ApiResponse

@Suppress("PARCELABLE_PRIMARY_CONSTRUCTOR_IS_EMPTY")
class RewardsWalletArchiveResponse : ApiResponse() {
    private val egift : Egift? = null
}
