package com.aldania.core.features.balance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * View Model for Vault Balance View
 */
class VaultBalanceItemViewModel : ViewModel() {
    /**
     * Starts as a zero amount with an empty status text.
     */
    val balanceText = MutableLiveData("0.00")
    val statusText = MutableLiveData("")
}
