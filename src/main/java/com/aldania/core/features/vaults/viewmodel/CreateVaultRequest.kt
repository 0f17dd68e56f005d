/*
 * Suspending first step of vault creation: it sends the AddVaultRequest through a new
 * VaultsConnection and returns the VaultAddedResponse, whose vaultId CreateVaultOnSuccess uses for
 * the rule.
 */
package com.aldania.core.features.vaults.viewmodel

import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.multivault.data.VaultAddedResponse
import com.aldania.networkcorelib.connections.valuts.data.AddVaultRequest

internal class CreateVaultRequest(private val request: AddVaultRequest) : suspend () -> VaultAddedResponse {
    override suspend fun invoke(): VaultAddedResponse {
        return VaultsConnection().addVault(request)
    }
}
