/*
 * Records a failed vault transfer on the confirm view model, storing the response before posting
 * Failed so that observers of the status can read its details.
 */
package com.aldania.core.features.vaults.viewmodel

import app.money.ConsumableValue

import com.aldania.networkcorelib.connections.multivault.data.MultiVaultTransferResponse

import network.gateway.ResultStatus

class TransferFailureHandler(private val mModel: VaultsTransferConfirmViewModel) : Function1<MultiVaultTransferResponse, Unit> {
    override fun invoke(response: MultiVaultTransferResponse) {
        mModel.transferResponse = response
        mModel.transferResult.postValue(ConsumableValue(ResultStatus.Failed))
    }
}
