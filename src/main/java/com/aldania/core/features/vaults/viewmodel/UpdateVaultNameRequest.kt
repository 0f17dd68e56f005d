/*
 * Builds the same rename call as UpdateVaultAndRuleRequest, sending only the vault name through a
 * new VaultsConnection and returning its ApiResponse. The rule is not touched here.
 */
package com.aldania.core.features.vaults.viewmodel

import com.aldania.core.features.vaults.data.GoalWithVaultData
import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.valuts.data.EditVaultRequest
import network.gateway.ApiResponse

internal class UpdateVaultNameRequest(private val requestData: GoalWithVaultData?) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        // Update the vault
        val request = EditVaultRequest(requestData?.vaultName)
        // A null requestData or vaultId falls back to the empty string as the id, and a null name
        // is passed on unchanged.
        return VaultsConnection().editVault(requestData?.vaultId ?: "", request)
    }
}
