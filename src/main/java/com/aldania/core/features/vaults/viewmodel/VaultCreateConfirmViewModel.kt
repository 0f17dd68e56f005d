/*
 * Creates a vault and then funds it from a purse vault with a second network request.
 * addVaultAndTransfer starts the add request, and its callback hands the new vault's response to
 * makeVaultTransfer, which stores it in vaultAddedResponse and sends a transfer from the purse
 * vault to the new one. Each request reports into its own LiveData, so observers of addVaultResult
 * and transferResult see the two stages separately.
 */
package com.aldania.core.features.vaults.viewmodel

import androidx.lifecycle.MutableLiveData

import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.multivault.VaultsConnection
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultAddedResponse
import com.aldania.networkcorelib.connections.valuts.data.AddVaultRequest
import com.aldania.networkcorelib.connections.valuts.data.MultiVaultTransferRequest

import network.gateway.ResultStatus

class VaultCreateConfirmViewModel : NetworkCallViewModel() {
    val addVaultResult = MutableLiveData<ResultStatus?>()
    val transferResult = MutableLiveData<ResultStatus?>()

    var vaultAddedResponse: VaultAddedResponse? = null

    /**
     * The transfer is started from the add request's callback, after the add returns; amount must
     * be numeric text because makeVaultTransfer converts it with toBigDecimal.
     */
    fun addVaultAndTransfer(addVaultRequest: AddVaultRequest, amount: String, fromInfo: Vault) {
        startRequest(addVaultResult, { VaultsConnection().addVault(addVaultRequest) }, {
            makeVaultTransfer(it, amount, fromInfo)
        }, progressType = ProgressType.SHOW_PROCESSING)
    }

    fun makeVaultTransfer(result: VaultAddedResponse, transferAmount: String, purseVault: Vault) {
        vaultAddedResponse = result
        val route = MultiVaultTransferRequest.VaultTransferRoute().apply {
            // toBigDecimal throws NumberFormatException for text that isn't a plain number, before
            // any request starts.
            transactionamount = transferAmount.toBigDecimal()
            sourcetransferendpoint = MultiVaultTransferRequest.VaultTransferEndpoint().apply {
                transferEndPointType = MultiVaultTransferRequest.TransferEndpointType.PURSE.id
                identifier = purseVault.vaultId
                currency = MultiVaultTransferRequest.TransferCurrencyType.USD.id
            }
            targettransferendpoint = MultiVaultTransferRequest.VaultTransferEndpoint().apply {
                transferEndPointType = MultiVaultTransferRequest.TransferEndpointType.PURSE.id
                // Reads the response stored above, so the target is the vault just created.
                identifier = vaultAddedResponse?.vaultId
                currency = MultiVaultTransferRequest.TransferCurrencyType.USD.id
            }
        }
        val request = MultiVaultTransferRequest().apply {
            transfertype = MultiVaultTransferRequest.TransferEndpointType.PURSE.id
            transferauthorizationtype = MultiVaultTransferRequest.TransferAuthorizationType.EXECUTE.id
            initiator = UserDataManager.cardStatus
            transferroute = route
        }
        startRequest(transferResult, { VaultsConnection().transferBetweenVaults(request) }, progressType = ProgressType.SHOW_PROCESSING)
    }
}
