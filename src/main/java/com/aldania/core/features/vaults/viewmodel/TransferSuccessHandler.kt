/*
 * Reports a successful vault transfer by posting Success to the confirm view model; unlike the
 * failure handler, it leaves transferResponse as it was.
 */
package com.aldania.core.features.vaults.viewmodel

import app.money.ConsumableValue

import com.aldania.networkcorelib.connections.multivault.data.MultiVaultTransferResponse

import network.gateway.ResultStatus

class TransferSuccessHandler(private val mModel: VaultsTransferConfirmViewModel) : Function1<MultiVaultTransferResponse, Unit> {
    override fun invoke(response: MultiVaultTransferResponse) {
        mModel.transferResult.postValue(ConsumableValue(ResultStatus.Success))
    }
}
