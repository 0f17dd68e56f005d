/*
 * Holds the confirmation screen's state as observable fields. TransferSuccessHandler and
 * TransferFailureHandler both post to transferResult, and the failure handler fills
 * transferResponse before posting, so the response is already stored when Failed is posted.
 */
package com.aldania.core.features.vaults.viewmodel

import androidx.lifecycle.MutableLiveData

import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.multivault.data.MultiVaultTransferResponse

import app.money.ConsumableValue

import network.gateway.ResultStatus

class VaultsTransferConfirmViewModel : NetworkCallViewModel() {
    @JvmField
    val amount = MutableLiveData("")
    @JvmField
    val isConfirmEnabled = MutableLiveData(true)
    @JvmField
    val isLoading = MutableLiveData(false)
    @JvmField
    val fromVault = MutableLiveData("")
    @JvmField
    val toVault = MutableLiveData("")
    @JvmField
    val amountText = MutableLiveData("")
    @JvmField
    val frequency = MutableLiveData("")
    @JvmField
    val transferDate = MutableLiveData("")
    @JvmField
    var transferResponse: MultiVaultTransferResponse? = null
    @JvmField
    var transferResult = MutableLiveData<ConsumableValue<ResultStatus>>()

}
