package com.aldania.core.features.vaults.viewmodel

import c.t.x

import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.multivault.data.MultiVaultTransferResponse

import app.money.ConsumableValue

import network.gateway.ResultStatus

class VaultsTransferConfirmViewModel : NetworkCallViewModel() {
    @JvmField
    val amount = x("")
    @JvmField
    val isConfirmEnabled = x(true)
    @JvmField
    val isLoading = x(false)
    @JvmField
    val fromVault = x("")
    @JvmField
    val toVault = x("")
    @JvmField
    val amountText = x("")
    @JvmField
    val frequency = x("")
    @JvmField
    val transferDate = x("")
    /**
     * Set only by TransferFailureHandler before Failed is published; a success leaves any earlier
     * value in place.
     */
    @JvmField
    var transferResponse: MultiVaultTransferResponse? = null
    /**
     * Written by TransferSuccessHandler and TransferFailureHandler.
     */
    @JvmField
    var transferResult = x<ConsumableValue<ResultStatus>>()

}
