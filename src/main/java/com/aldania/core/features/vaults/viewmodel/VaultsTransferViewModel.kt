package com.aldania.core.features.vaults.viewmodel

import c.t.j0
import c.t.x

/**
 * Plain state with no logic here: the amount starts at 0.00, and submit and the fee start enabled
 * and visible.
 */
class VaultsTransferViewModel : j0() {
    @JvmField
    val isFromEnabled = x(false)
    @JvmField
    val isToEnabled = x(false)
    @JvmField
    val transferAmount = x("0.00")
    @JvmField
    val memo = x("")
    @JvmField
    val isSubmitEnabled = x(true)
    @JvmField
    val isFeeVisible = x(true)
    @JvmField
    val isTransferChecked = x(false)
    @JvmField
    val fromVaultName = x("")
    @JvmField
    val toVaultName = x("")
    @JvmField
    val amountError = x("")
    @JvmField
    val dateText = x("")
    @JvmField
    val frequencyText = x("")
    @JvmField
    val isRecurring = x(false)

}
