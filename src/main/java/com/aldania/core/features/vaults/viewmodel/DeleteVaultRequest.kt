package com.aldania.core.features.vaults.viewmodel

import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import network.gateway.ApiResponse

/**
 * Removal step started by CreateRuleOnFailure. Its nullable result lands in deleteStatus.
 */
internal class DeleteVaultRequest(private val vaultId: String) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        return VaultsConnection().deleteRule(vaultId, null)
    }
}
