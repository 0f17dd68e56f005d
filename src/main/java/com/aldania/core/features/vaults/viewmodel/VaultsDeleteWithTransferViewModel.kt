/*
 * Deletes a vault rule through NetworkCallViewModel.startRequest. It passes deleteResult, the
 * deleteRule call as the operation, result and status callbacks with empty bodies, and the
 * processing progress type, and transferId is passed on even when null.
 */
package com.aldania.core.features.vaults.viewmodel

import androidx.lifecycle.MutableLiveData

import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.multivault.VaultsConnection

import network.gateway.ResultStatus

class VaultsDeleteWithTransferViewModel : NetworkCallViewModel() {
    @JvmField
    val isDeleting = MutableLiveData(false)
    @JvmField
    val deleteResult = MutableLiveData<ResultStatus>()

    fun deleteVaultsWithTransfer(vaultId: String, transferId: String?) {
        startRequest(
            deleteResult, { VaultsConnection().deleteRule(vaultId, transferId) },
            { result ->
            },
            { status ->
            },
            ProgressType.SHOW_PROCESSING
        )
    }
}
