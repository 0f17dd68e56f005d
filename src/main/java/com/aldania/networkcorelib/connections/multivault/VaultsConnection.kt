/*
 * Wraps the vault endpoints of gatewayService as suspend calls. Each method builds one gateway
 * request from GatewayDefaults.countryCode, fresh headers from buildHeaders() and the caller's
 * arguments. It then hands that request to fetch or fetchResponse from GatewayServiceConnection,
 * so every method must be called from a coroutine.
 */
package com.aldania.networkcorelib.connections.multivault

import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleResponse
import com.aldania.networkcorelib.connections.multivault.data.MultiVaultTransferResponse
import com.aldania.networkcorelib.connections.multivault.data.VaultAddedResponse
import com.aldania.networkcorelib.connections.multivault.data.VaultsResponse
import com.aldania.networkcorelib.connections.valuts.data.AddVaultRequest
import com.aldania.networkcorelib.connections.valuts.data.EditVaultRequest
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

class VaultsConnection : GatewayServiceConnection() {
    suspend fun getVaults(includeInactive: Boolean): VaultsResponse {
        // includeInactive is passed straight through, and the result is read as VaultsResponse,
        // whose vaults list may be null.
        return fetch(gatewayService.getVaults(GatewayDefaults.countryCode, buildHeaders(), includeInactive), VaultsResponse::class.java)
    }

    suspend fun addVault(addVaultRequest: AddVaultRequest): VaultAddedResponse {
        return fetch(gatewayService.addVault(GatewayDefaults.countryCode, addVaultRequest, buildHeaders()), VaultAddedResponse::class.java)
    }

    suspend fun transferBetweenVaults(vaultTransferRequest: MultiVaultTransferRequest): MultiVaultTransferResponse {
        return fetch(gatewayService.createMultiVaultTransfer(GatewayDefaults.countryCode, vaultTransferRequest, buildHeaders()), MultiVaultTransferResponse::class.java)
    }

    /**
     * Calls gatewayService.deleteVault with vaultId and the nullable comments, and reads back only
     * the base ApiResponse fields.
     */
    suspend fun deleteRule(vaultId: String, comments: String?): ApiResponse {
        return fetch(gatewayService.deleteVault(GatewayDefaults.countryCode, buildHeaders(), vaultId, comments), ApiResponse::class.java)
    }

    suspend fun addRule(addRuleRequest: AddRuleRequest): AddRuleResponse {
        return fetch(gatewayService.createRule(GatewayDefaults.countryCode, addRuleRequest, buildHeaders()), AddRuleResponse::class.java)
    }

    /**
     * Unlike the other methods, this one uses fetchResponse with no response class. Here the body
     * comes first and vaultId last, so the argument order differs between gatewayService methods
     * and must be checked call by call.
     */
    suspend fun editVault(vaultId: String, editVaultRequest: EditVaultRequest): ApiResponse {
        return fetchResponse(gatewayService.editVault(GatewayDefaults.countryCode, editVaultRequest, buildHeaders(), vaultId))
    }
}
