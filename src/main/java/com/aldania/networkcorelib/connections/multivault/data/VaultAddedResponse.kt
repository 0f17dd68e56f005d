/*
 * Reply to adding a vault; of its fields, only the new vault id is readable, through vaultId.
 */
package com.aldania.networkcorelib.connections.multivault.data

import network.gateway.ApiResponse

class VaultAddedResponse :ApiResponse() {
    private val vaultid: String? = null
    private var vaultbalance: String? = null
    private var availablebalance: Float? = null

    val vaultId get() = vaultid
}
