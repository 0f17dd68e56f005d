/*
 * Holds the transfer form's observable state, with starting values such as a 0.00 amount, submit
 * and fee flags on, and the vault selectors, recurrence and transfer check off; nothing in this
 * class changes them.
 */
package com.aldania.core.features.vaults.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class VaultsTransferViewModel : ViewModel() {
    @JvmField
    val isFromEnabled = MutableLiveData(false)
    @JvmField
    val isToEnabled = MutableLiveData(false)
    @JvmField
    val transferAmount = MutableLiveData("0.00")
    @JvmField
    val memo = MutableLiveData("")
    @JvmField
    val isSubmitEnabled = MutableLiveData(true)
    @JvmField
    val isFeeVisible = MutableLiveData(true)
    @JvmField
    val isTransferChecked = MutableLiveData(false)
    @JvmField
    val fromVaultName = MutableLiveData("")
    @JvmField
    val toVaultName = MutableLiveData("")
    @JvmField
    val amountError = MutableLiveData("")
    @JvmField
    val dateText = MutableLiveData("")
    @JvmField
    val frequencyText = MutableLiveData("")
    @JvmField
    val isRecurring = MutableLiveData(false)

}
