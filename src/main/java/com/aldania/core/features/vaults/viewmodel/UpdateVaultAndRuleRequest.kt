/*
 * First step of the edit flow: it renames the vault through a new VaultsConnection and returns the
 * ApiResponse, after which UpdateVaultAndRuleOnSuccess updates the rule.
 */
package com.aldania.core.features.vaults.viewmodel

import com.aldania.core.features.vaults.data.GoalWithVaultData
import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.valuts.data.EditVaultRequest
import network.gateway.ApiResponse

internal class UpdateVaultAndRuleRequest(private val requestData: GoalWithVaultData?) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        // Update the vault
        val request = EditVaultRequest(requestData?.vaultName)
        // With null data or a null vaultId, the empty string goes out as the id.
        return VaultsConnection().editVault(requestData?.vaultId ?: "", request)
    }
}
