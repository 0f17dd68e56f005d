package com.aldania.core.features.vaults.viewmodel

import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.multivault.data.MultiVaultTransferResponse
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest

/**
 * Builds a new connection on every call; a null request is forwarded as is, and the response may
 * be null.
 */
suspend fun sendVaultTransfer(request: MultiVaultTransferRequest?): MultiVaultTransferResponse? {
    val connection = VaultsConnection()
    return connection.transferBetweenVaults(request ?: return null)
}

/**
 * The transfer as the operation that NetworkCallViewModel.startRequest runs; a missing response
 * counts as a failed one.
 */
class SendVaultTransfer(private val request: MultiVaultTransferRequest?) : suspend () -> MultiVaultTransferResponse {
    override suspend fun invoke(): MultiVaultTransferResponse = sendVaultTransfer(request) ?: MultiVaultTransferResponse()
}
